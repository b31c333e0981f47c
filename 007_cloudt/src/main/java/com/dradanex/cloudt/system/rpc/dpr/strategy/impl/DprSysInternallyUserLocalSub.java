/*
 * Computes the built-in data-permission variable listing the current user together with the
 * employees below them. calculateRuleValue gets the subordinate employees' user ids through
 * DprSysInternallyStrategyUtil and the injected EmployeeQueryService. It adds the user's own id,
 * turns the list into one value with normalizeValue and labels it as a number. getType ties the
 * class to DPR_SYS_INTERNALLY_USER_LOCAL_SUB.
 */
package com.dradanex.cloudt.system.rpc.dpr.strategy.impl;

import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.rpc.dpr.strategy.DprSysInternallyStrategyUtil;
import com.dradanex.cloudt.system.rpc.dpr.strategy.IDprSysInternallyStrategy;
import com.dradanex.cloudt.system.service.EmployeeQueryService;
import com.dradanex.cloudt.system.service.model.bo.DprRuleValueSysInternallyBo;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DprSysInternallyUserLocalSub implements IDprSysInternallyStrategy {
    /**
     * Set once through the constructor and only used for the subordinate-employee lookup.
     */
    private final EmployeeQueryService employeeQueryService;

    public DprSysInternallyUserLocalSub(EmployeeQueryService employeeQueryService) {
        this.employeeQueryService = employeeQueryService;
    }

    /**
     * Keyed on the user id, not the org id; ruleDTO is not read.
     */
    @Override
    public DprRuleValueSysInternallyBo calculateRuleValue(GeneralUserDetails userInfo, SysDprRoleApiDataRuleListQueryDTO ruleDTO) {
        DprRuleValueSysInternallyBo dprRuleValueSysInternallyBo = new DprRuleValueSysInternallyBo();
        // The returned list must accept additions, because the next step appends to it.
        List<Long> selfAndsubEmployeeUserIds = DprSysInternallyStrategyUtil.querySubEmployeeUserIdAndSelf(employeeQueryService,
                userInfo.getUserId());
        // Appends the current user's id; for example, a lookup result of [12, 15] for user 10
        // becomes [12, 15, 10].
        selfAndsubEmployeeUserIds.add(userInfo.getUserId());
        // The full id list is folded into the single string rule value.
        dprRuleValueSysInternallyBo.setDprRuleValue(normalizeValue(selfAndsubEmployeeUserIds));
        dprRuleValueSysInternallyBo.setDprRuleValueDeclare("当前用户ID：员工的本级和下级");
        dprRuleValueSysInternallyBo.setDprRuleFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER.name());
        dprRuleValueSysInternallyBo.setDprRuleFieldTypeName(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER.getValueDescription());
        return dprRuleValueSysInternallyBo;
    }

    @Override
    public DprSysInternallyEnum getType() {
        return DprSysInternallyEnum.DPR_SYS_INTERNALLY_USER_LOCAL_SUB;
    }
}
