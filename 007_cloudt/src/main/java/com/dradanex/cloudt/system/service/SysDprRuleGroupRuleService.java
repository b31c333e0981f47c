/*
 * Declares the operations on single rules inside a data-permission rule group. Add, update and
 * delete each return a Long id wrapped in an ApiResult, while the group look-up returns the entity
 * rows directly without a wrapper.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleUpdateVO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupRuleDO;

import java.util.List;

/**
 * @Description:(过滤字段规则组)
 */
public interface SysDprRuleGroupRuleService {

  ApiResult<Long> addGroupRule(SysDprRuleGroupRuleAddVO ruleSaveVO);

  ApiResult<Long> updateGroupRule(Long ruleId, SysDprRuleGroupRuleUpdateVO ruleUpdateVO);

  ApiResult<Long> deleteRuleGroupRule(Long ruleId);

  List<SysDprRuleGroupRuleDO> getRuleGroupIdRule(Long ruleGroupId);

}
