package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantAppDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 租户租户应用 Repo
 * </p>
 *
 */
@Repository
public interface SysTenantAppRepo extends JpaRepository<SysTenantAppDO, Long>, QuerydslPredicateExecutor<SysTenantAppDO> {

}
