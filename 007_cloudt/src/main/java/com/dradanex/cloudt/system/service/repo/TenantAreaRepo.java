/*
 * Spring Data JPA repository for SysTenantAreaDO keyed by Long. It gives standard CRUD and
 * Querydsl predicate lookups, and TenantAreaRepoProc holds the custom queries.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysTenantAreaDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface TenantAreaRepo extends JpaRepository<SysTenantAreaDO, Long>, QuerydslPredicateExecutor<SysTenantAreaDO> {
}
