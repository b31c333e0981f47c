package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.tenant.model.entity.SysTenantBaseDataSyncDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户版基础数据同步日志表Repo
 */
@Repository
public interface SysTenantBaseDataSyncRepo extends JpaRepository<SysTenantBaseDataSyncDO, Long>, QuerydslPredicateExecutor<SysTenantBaseDataSyncDO> {
}
