/*
 * Spring Data JPA repository for modify-log entities keyed by Long. It adds Querydsl predicate
 * queries to the standard CRUD and paging methods.
 */
package com.dradanex.cloudt.datadiff.log.domain;

import com.dradanex.cloudt.datadiff.log.entity.SysDataModifyLogDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysDataModifyLogRepo  extends JpaRepository<SysDataModifyLogDO, Long>,
    QuerydslPredicateExecutor<SysDataModifyLogDO> {
}
