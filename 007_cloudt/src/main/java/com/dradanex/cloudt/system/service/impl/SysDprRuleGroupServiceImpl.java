/*
 * Creates, edits, enables or disables, and deletes rule groups through the group repository,
 * returning the affected id in an ApiResult. The two update methods load the stored record,
 * overwrite fields and save it back. A missing id throws BusinessException instead of returning a
 * failed result. Deletion first asks the group-rule service for the group's rules and refuses
 * while any remain.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.convert.SysDprRuleGroupConvert;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupUpdateVO;
import com.dradanex.cloudt.system.service.SysDprRuleGroupRuleService;
import com.dradanex.cloudt.system.service.SysDprRuleGroupService;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupDO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupRuleDO;
import com.dradanex.cloudt.system.service.repo.SysDprRuleGroupRepo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SysDprRuleGroupServiceImpl implements SysDprRuleGroupService {
    private final SysDprRuleGroupRuleService sysDprRuleGroupRuleService;
    private final SysDprRuleGroupRepo sysDprRuleGroupRepo;

    public SysDprRuleGroupServiceImpl(SysDprRuleGroupRuleService sysDprRuleGroupRuleService, SysDprRuleGroupRepo sysDprRuleGroupRepo) {
        this.sysDprRuleGroupRuleService = sysDprRuleGroupRuleService;
        this.sysDprRuleGroupRepo = sysDprRuleGroupRepo;
    }

    @Override
    public ApiResult<Long> addRuleGroup(SysDprRuleGroupAddVO sysDprRuleGroupAddVO) {
        SysDprRuleGroupDO rgDo = SysDprRuleGroupConvert.INSTANCE.saveParamToDo(sysDprRuleGroupAddVO);
        // Clearing the id makes save insert a new row even if the input carried one; the id
        // generated by that save is then read back from the same object for the result.
        rgDo.setId(null);
        // The stored type label is the enum's description; a null type throws NullPointerException
        // here before anything is saved.
        rgDo.setDprRuleGroupTypeName(sysDprRuleGroupAddVO.getDprRuleGroupType().getValueDescription());
        this.sysDprRuleGroupRepo.save(rgDo);
        return ApiResult.ok(rgDo.getId());
    }

    @Override
    public ApiResult<Long> updateRuleGroup(Long id, SysDprRuleGroupUpdateVO sysDprRuleGroupUpdateVO) {
        this.sysDprRuleGroupRepo.findById(id).ifPresentOrElse(objDo -> {
            objDo.setDprRuleGroupName(sysDprRuleGroupUpdateVO.getDprRuleGroupName());
            objDo.setDprRuleGroupDeclare(sysDprRuleGroupUpdateVO.getDprRuleGroupDeclare());
            objDo.setGroupEnable(sysDprRuleGroupUpdateVO.getGroupEnable());
            // The type is stored as the enum constant's name, and its label on the next line comes
            // from the same value, so the two stay consistent.
            objDo.setDprRuleGroupType(sysDprRuleGroupUpdateVO.getDprRuleGroupType().name());
            objDo.setDprRuleGroupTypeName(sysDprRuleGroupUpdateVO.getDprRuleGroupType().getValueDescription());
            objDo.setDprRuleGroupOrder(sysDprRuleGroupUpdateVO.getDprRuleGroupOrder());
            this.sysDprRuleGroupRepo.save(objDo);
        }, () -> {
            // Thrown from inside the empty branch, this propagates out of the method, so the
            // success result below is reached only when the record existed and was saved.
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<Long> updateRuleGroupEnable(Long id, Boolean enabled) {
        this.sysDprRuleGroupRepo.findById(id).ifPresentOrElse(objDo -> {
            objDo.setGroupEnable(enabled);
            this.sysDprRuleGroupRepo.save(objDo);
        }, () -> {
            throw new BusinessException("id不存在");
        });
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<Long> deleteRuleGroup(Long groupId) {
        List<SysDprRuleGroupRuleDO> list = this.sysDprRuleGroupRuleService.getRuleGroupIdRule(groupId);
        // A null list and an empty list both mean the group has no rules; otherwise the message
        // reports the count, so 3 remaining rules give a message ending in "3条".
        if (list != null && list.size() > 0) {
            return ApiResult.fail("请先删除行规则组中的规则：" + list.size() + "条");
        } else {
            this.sysDprRuleGroupRepo.deleteById(groupId);
            return ApiResult.ok(groupId);
        }
    }

}
