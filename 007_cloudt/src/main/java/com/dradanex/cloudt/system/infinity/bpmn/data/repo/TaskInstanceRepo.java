/*
 * Spring Data JPA repository for TaskInstanceDO rows keyed by Long id, with standard CRUD plus
 * Querydsl predicate lookups; no custom queries are declared.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.repo;

import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskInstanceDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface TaskInstanceRepo extends JpaRepository<TaskInstanceDO, Long>, QuerydslPredicateExecutor<TaskInstanceDO> {
}
