/*
 * Spring Data interface for OrderDetailsParentDO with Long ids, offering JPA CRUD and paging plus
 * lookups by Querydsl predicate; Spring generates the implementation.
 */
package com.dradanex.cloudt.pgtest.repo;

import com.dradanex.cloudt.pgtest.entity.OrderDetailsParentDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface OrderDetailsParentRepo extends JpaRepository<OrderDetailsParentDO,Long>, QuerydslPredicateExecutor<OrderDetailsParentDO> {
}
