/*
 * Spring Data JPA repository for area rows keyed by Long id; it declares no methods, so callers
 * use the inherited CRUD and Querydsl predicate queries.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformAreaRepo extends JpaRepository<SysPlatformAreaDO, Long>, QuerydslPredicateExecutor<SysPlatformAreaDO> {


}
