package com.dradanex.cloudt.tenant.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 租户账套Repo
 */
@Repository
public interface SysTenantRepo extends JpaRepository<SysTenantDO, Long>, QuerydslPredicateExecutor<SysTenantDO> {
}
