/*
 * Spring Data repository for SysEmployeeGroupItemDO entities keyed by Long id, with JPA CRUD and
 * paging plus Querydsl predicate queries.
 */
package com.dradanex.cloudt.groupitem;

import com.dradanex.cloudt.system.model.entity.SysEmployeeGroupItemDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysEmployeeGroupItemRepo extends JpaRepository<SysEmployeeGroupItemDO, Long>, QuerydslPredicateExecutor<SysEmployeeGroupItemDO> {
}
