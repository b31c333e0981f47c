package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.tenant.model.entity.SysTenantBaseDataSyncDetailDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户版基础数据同步日志详情表（租户版使用）Repo
 */
@Repository
public interface SysTenantBaseDataSyncDetailRepo extends JpaRepository<SysTenantBaseDataSyncDetailDO, Long>, QuerydslPredicateExecutor<SysTenantBaseDataSyncDetailDO> {
}
