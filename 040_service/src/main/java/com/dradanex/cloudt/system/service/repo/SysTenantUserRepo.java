/*
 * Spring Data JPA repository for tenant-user entities keyed by Long, giving standard CRUD plus
 * Querydsl predicate queries.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantUserDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysTenantUserRepo extends JpaRepository<SysTenantUserDO, Long>, QuerydslPredicateExecutor<SysTenantUserDO> {
}
