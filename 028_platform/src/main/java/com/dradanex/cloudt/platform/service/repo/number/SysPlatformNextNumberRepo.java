/*
 * Spring Data JPA repository for SysPlatformNextNumberDO rows keyed by Long, exposing only
 * inherited CRUD, paging and QueryDSL predicate methods.
 */
package com.dradanex.cloudt.platform.service.repo.number;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformNextNumberRepo extends JpaRepository<SysPlatformNextNumberDO, Long>, QuerydslPredicateExecutor<SysPlatformNextNumberDO> {
}
