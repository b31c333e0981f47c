package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.tenant.model.entity.SysDatabaseSourceDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

/**
 * 租户数据源Repo
 */
public interface SysDatabaseSourceRepo extends JpaRepository<SysDatabaseSourceDO, Long>, QuerydslPredicateExecutor<SysDatabaseSourceDO> {
}
