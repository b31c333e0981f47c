/*
 * Repository for rule groups that adds nothing to the inherited CRUD and Querydsl predicate
 * methods.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysDprRuleGroupRepo extends JpaRepository<SysDprRuleGroupDO, Long>, QuerydslPredicateExecutor<SysDprRuleGroupDO> {
}
