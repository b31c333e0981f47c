package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.model.entity.SysUserCompanyDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 用户和公司关系Repo
 */
@Repository
public interface SysUserCompanyRepo extends JpaRepository<SysUserCompanyDO, Long>, QuerydslPredicateExecutor<SysUserCompanyDO> {
}
