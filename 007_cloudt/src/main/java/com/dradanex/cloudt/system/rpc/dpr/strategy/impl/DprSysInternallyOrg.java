/*
 * Computes the value of the built-in data-permission variable for the current user's organization.
 * calculateRuleValue reads the org id from the logged-in user's details and wraps it, with a label
 * and a numeric field type, in a DprRuleValueSysInternallyBo. getType reports which built-in
 * variable this strategy answers for.
 */
package com.dradanex.cloudt.system.rpc.dpr.strategy.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.rpc.dpr.strategy.IDprSysInternallyStrategy;
import com.dradanex.cloudt.system.service.model.bo.DprRuleValueSysInternallyBo;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DprSysInternallyOrg implements IDprSysInternallyStrategy {
    /**
     * The ruleDTO argument is not read; only the user's org id affects the result.
     */
    @Override
    public DprRuleValueSysInternallyBo calculateRuleValue(GeneralUserDetails userInfo, SysDprRoleApiDataRuleListQueryDTO ruleDTO) {
        DprRuleValueSysInternallyBo dprRuleValueSysInternallyBo = new DprRuleValueSysInternallyBo();
        // A null org id becomes "-1", so the value is never empty; for example, orgId 1001 gives
        // "1001" and no org gives "-1".
        dprRuleValueSysInternallyBo.setDprRuleValue(ObjectUtil.defaultIfNull(userInfo.getOrgId(), -1L).toString());
        dprRuleValueSysInternallyBo.setDprRuleValueDeclare("当前用户组织：getOrgId");
        // Marks the value as a number, so consumers compare it numerically rather than as text.
        dprRuleValueSysInternallyBo.setDprRuleFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER.name());
        dprRuleValueSysInternallyBo.setDprRuleFieldTypeName(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER.getValueDescription());
        return dprRuleValueSysInternallyBo;
    }

    /**
     * Pairs this class with DPR_SYS_INTERNALLY_ORG; each strategy class returns its own constant.
     */
    @Override
    public DprSysInternallyEnum getType() {
        return DprSysInternallyEnum.DPR_SYS_INTERNALLY_ORG;
    }
}
