package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysLanguageDetailDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * 多语言译文
 */
@Repository
public interface SysLanguageDetailRepo extends JpaRepository<SysLanguageDetailDO, Long> {
}
