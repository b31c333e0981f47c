/*
 * Spring Data JPA repository for TaskVersionDO rows keyed by Long id, with standard CRUD plus
 * Querydsl predicate lookups; no custom queries are declared.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.repo;

import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskVersionDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface TaskVersionRepo extends JpaRepository<TaskVersionDO, Long>, QuerydslPredicateExecutor<TaskVersionDO> {
}
