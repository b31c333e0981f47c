/*
 * Spring Data interface for OrdersParentDO with Long ids, combining JPA CRUD and paging with
 * Querydsl predicate queries; Spring supplies the implementation at runtime.
 */
package com.dradanex.cloudt.pgtest.repo;

import com.dradanex.cloudt.pgtest.entity.OrdersParentDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface OrdersParentRepo extends JpaRepository<OrdersParentDO,Long>, QuerydslPredicateExecutor<OrdersParentDO> {
}
