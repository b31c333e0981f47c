/*
 * Repository for the rules held in rule groups. Its derived queries load the rules of a single
 * group, or of several groups in one query through an In match on the group id.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupRuleDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;

public interface SysDprRuleGroupRuleRepo extends JpaRepository<SysDprRuleGroupRuleDO, Long>, QuerydslPredicateExecutor<SysDprRuleGroupRuleDO> {
    List<SysDprRuleGroupRuleDO> findByDprRuleGroupId(Long dprRuleGroupId);
    List<SysDprRuleGroupRuleDO>findByDprRuleGroupIdIn(List<Long> dprRuleGroupIds);
}
