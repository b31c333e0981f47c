/*
 * Spring Data JPA repository for currency rows keyed by Long id; it declares no methods, so
 * callers rely on the inherited CRUD and Querydsl predicate queries.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformCurrencyDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysPlatformCurrencyRepo extends JpaRepository<SysPlatformCurrencyDO, Long>, QuerydslPredicateExecutor<SysPlatformCurrencyDO> {


}
