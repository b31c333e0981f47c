package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupUpdateVO;

/**
 * Write operations on rule groups. Update, delete and enable toggling act on an existing group
 * chosen by its id, and every method answers with an ApiResult carrying a Long.
 */
public interface SysDprRuleGroupService {
    /**
     * 功能描述: 新增规则组
     *
     * @param vo 实体
     * @return 实体主键
     */
    ApiResult<Long> addRuleGroup(SysDprRuleGroupAddVO vo);

    /**
     * 功能描述：更新规则组
     *
     * @param id 主键
     * @param vo 实体
     * @return 实体主键
     */
     ApiResult<Long> updateRuleGroup(Long id, SysDprRuleGroupUpdateVO vo);

    /**
     * 功能描述: 删除规则组
     *
     * @param id 主键
     * @return 实体主键
     */
     ApiResult<Long> deleteRuleGroup(Long id);

    /**
     * 功能描述: 启用、禁用 规则组
     *
     * @param id     主键
     * @param enable 是否启用
     * @return 实体主键
     */
     ApiResult<Long> updateRuleGroupEnable(Long id, Boolean enable);
}
