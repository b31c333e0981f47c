/*
 * Spring Data JPA repository for TaskDefineDO rows keyed by Long id, adding Querydsl predicate
 * queries to the standard CRUD methods.
 */
package com.dradanex.cloudt.system.infinity.bpmn.data.repo;

import com.dradanex.cloudt.system.infinity.bpmn.data.entity.TaskDefineDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface TaskDefineRepo extends JpaRepository<TaskDefineDO, Long>, QuerydslPredicateExecutor<TaskDefineDO> {
}
