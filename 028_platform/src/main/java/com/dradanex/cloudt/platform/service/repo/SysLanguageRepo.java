package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysLanguageDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * 多语言
 */
@Repository
public interface SysLanguageRepo extends JpaRepository<SysLanguageDO, Long>, JpaSpecificationExecutor<SysLanguageDO> {
}
