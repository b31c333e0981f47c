/*
 * Adds, updates, deletes and lists single rules that belong to a data-permission rule group. Each
 * rule row keeps enum-valued settings alongside a readable name taken from the enum's value
 * description. Add fills the name columns from the incoming enums, and update writes both the code
 * and the name. Update loads the row first and fails with a BusinessException when the id is
 * unknown, while delete and list go straight to the repository.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.convert.SysDprRuleGroupRuleConvert;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleAddVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleUpdateVO;
import com.dradanex.cloudt.system.service.SysDprRuleGroupRuleService;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupRuleDO;
import com.dradanex.cloudt.system.service.repo.SysDprRuleGroupRepo;
import com.dradanex.cloudt.system.service.repo.SysDprRuleGroupRuleRepo;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysDprRuleGroupRuleServiceImpl implements SysDprRuleGroupRuleService {

  private final SysDprRuleGroupRepo sysDprRuleGroupRepo;
  private final SysDprRuleGroupRuleRepo sysDprRuleGroupruleRepo;

  public SysDprRuleGroupRuleServiceImpl(SysDprRuleGroupRepo sysDprRuleGroupRepo, SysDprRuleGroupRuleRepo sysDprRuleGroupruleRepo) {
    this.sysDprRuleGroupRepo = sysDprRuleGroupRepo;
    this.sysDprRuleGroupruleRepo = sysDprRuleGroupruleRepo;
  }

  @Override
  public ApiResult<Long> addGroupRule(SysDprRuleGroupRuleAddVO ruleSaveVO) {
    // The converter maps the add VO onto a new entity, and the lines below then fill the name
    // columns from the enums.
    SysDprRuleGroupRuleDO ruleDO = SysDprRuleGroupRuleConvert.INSTANCE.saveParamToDo(ruleSaveVO);
    //为了防止前端传参传进来的一个id导致新增时更新了的意外
    ruleDO.setId(null);

    // Each name column takes the enum's value description, or null when that enum is absent, so an
    // optional setting is saved as null instead of failing.
    ruleDO.setDprRuleFieldTypeName(ruleSaveVO.getDprRuleFieldType()==null?null:ruleSaveVO.getDprRuleFieldType().getValueDescription());
    ruleDO.setDprRuleConditionName(ruleSaveVO.getDprRuleCondition()==null?null:ruleSaveVO.getDprRuleCondition().getValueDescription());
    ruleDO.setDprSysInternallyName(ruleSaveVO.getDprSysInternally()==null?null:ruleSaveVO.getDprSysInternally().getValueDescription());
    ruleDO.setDprRuleValueTypeName(ruleSaveVO.getDprRuleValueType()==null?null:ruleSaveVO.getDprRuleValueType().getValueDescription());
    ruleDO.setDprRoleCustomAppName(ruleSaveVO.getDprRoleCustomApp()==null?null:ruleSaveVO.getDprRoleCustomApp().getValueDescription());

    ruleDO.setDprRuleFieldTypeName(ruleSaveVO.getDprRuleFieldType()==null?null:ruleSaveVO.getDprRuleFieldType().getValueDescription());
    // The relation name is null-safe here, unlike in the update path.
    ruleDO.setDprRuleRelationName(ruleSaveVO.getDprRuleRelation()==null?null:ruleSaveVO.getDprRuleRelation().getValueDescription());

    sysDprRuleGroupruleRepo.save(ruleDO);
    // The id is read from ruleDO after the save, so it depends on the save assigning the generated
    // key to this same instance.
    return ApiResult.ok(ruleDO.getId());
  }

  @Override
  @Transactional(rollbackFor = {Exception.class})
  public ApiResult<Long> updateGroupRule(Long ruleId, SysDprRuleGroupRuleUpdateVO ruleUpdateVO) {
    // A missing id runs the else branch and throws BusinessException. Because rollbackFor covers
    // Exception, the transaction rolls back and nothing is written.
    sysDprRuleGroupruleRepo.findById(ruleId).ifPresentOrElse(objDo -> {
      // Every listed field is overwritten, so a null in the update VO clears the stored value
      // rather than keeping the old one.
      objDo.setDprRuleName(ruleUpdateVO.getDprRuleName());
      objDo.setDprRuleDeclare(ruleUpdateVO.getDprRuleDeclare());
      objDo.setDprRuleField(ruleUpdateVO.getDprRuleField());
      objDo.setDprRuleValueDeclare(ruleUpdateVO.getDprRuleValueDeclare());
      objDo.setDprRuleValue(ruleUpdateVO.getDprRuleValue());
      objDo.setDprRuleFieldDeclare(ruleUpdateVO.getDprRuleFieldDeclare());
      objDo.setDprRuleGroupRuleOrder(ruleUpdateVO.getDprRuleGroupRuleOrder());
      // The relation is read without a null check, so an update must carry it. The other enums
      // below fall back to a null code and a null name.
      objDo.setDprRuleRelation(ruleUpdateVO.getDprRuleRelation().name());
      objDo.setDprRuleRelationName(ruleUpdateVO.getDprRuleRelation().getValueDescription());

      objDo.setDprRuleFieldType(ruleUpdateVO.getDprRuleFieldType() != null ? ruleUpdateVO.getDprRuleFieldType().name() : null);
      objDo.setDprRuleFieldTypeName(ruleUpdateVO.getDprRuleFieldType() != null ? ruleUpdateVO.getDprRuleFieldType().getValueDescription() : null);
      objDo.setDprRuleCondition(ruleUpdateVO.getDprRuleCondition() != null ? ruleUpdateVO.getDprRuleCondition().name() : null);
      objDo.setDprRuleConditionName(ruleUpdateVO.getDprRuleCondition() != null ? ruleUpdateVO.getDprRuleCondition().getValueDescription() : null);
      objDo.setDprRuleValueType(ruleUpdateVO.getDprRuleValueType() != null ? ruleUpdateVO.getDprRuleValueType().name() : null);
      objDo.setDprRuleValueTypeName(ruleUpdateVO.getDprRuleValueType() != null ? ruleUpdateVO.getDprRuleValueType().getValueDescription() : null);
      objDo.setDprSysInternally(ruleUpdateVO.getDprSysInternally() != null ? ruleUpdateVO.getDprSysInternally().name() : null);
      objDo.setDprSysInternallyName(ruleUpdateVO.getDprSysInternally() != null ? ruleUpdateVO.getDprSysInternally().getValueDescription() : null);
      objDo.setDprRoleCustomApp(ruleUpdateVO.getDprRoleCustomApp() != null ? ruleUpdateVO.getDprRoleCustomApp().name() : null);
      objDo.setDprRoleCustomAppName(ruleUpdateVO.getDprRoleCustomApp() != null ? ruleUpdateVO.getDprRoleCustomApp().getValueDescription() : null);

      sysDprRuleGroupruleRepo.save(objDo);
    }, () -> {
      throw new BusinessException("id不存在");
    });

    // Returns the requested id, which is the row's id once the update has succeeded.
    return ApiResult.ok(ruleId);
  }

  @Override
  public ApiResult<Long> deleteRuleGroupRule(Long ruleId) {
    // There is no existence check; the id is passed straight to the repository and echoed back in
    // the result.
    sysDprRuleGroupruleRepo.deleteById(ruleId);
    return ApiResult.ok(ruleId);
  }

  @Override
  public List<SysDprRuleGroupRuleDO> getRuleGroupIdRule(Long ruleGroupId) {
    // Returns the rules whose group id matches, in whatever order the repository yields them; no
    // sorting is applied here.
    return sysDprRuleGroupruleRepo.findByDprRuleGroupId(ruleGroupId);
  }
}
