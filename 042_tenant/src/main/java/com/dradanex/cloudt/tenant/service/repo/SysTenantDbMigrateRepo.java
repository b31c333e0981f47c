package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.tenant.model.entity.SysTenantDbMigrateDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户数据库版本升级迁移日志表Repo
 */
@Repository
public interface SysTenantDbMigrateRepo extends JpaRepository<SysTenantDbMigrateDO, Long>, QuerydslPredicateExecutor<SysTenantDbMigrateDO> {
}
