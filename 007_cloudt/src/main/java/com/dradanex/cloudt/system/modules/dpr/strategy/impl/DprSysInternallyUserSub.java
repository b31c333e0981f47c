/*
 * Resolves a data-permission rule to the user ids that
 * DprSysInternallyStrategyUtil.querySubEmployeeUserId returns for the current user through
 * EmployeeQueryService, with the number field type. Unlike the local-sub resolver, it does not
 * append the current user's id. valueTypes binds it to the single internal user-sub value type.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprSysInternallyStrategyUtil;
import com.dradanex.cloudt.system.service.EmployeeQueryService;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DPR 数据规则值绑定内部绑定 /下属用户ID列表
 *
 */
@Service
public class DprSysInternallyUserSub implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyUserSub.class);
    /**
     * Employee lookup service that Spring injects by field and that is passed to the helper on
     * every resolve call.
     */
    @Autowired
    private EmployeeQueryService employeeQueryService;

    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_USER_SUB};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
        // The helper's list becomes the value as-is, with no copy, null check or added entries, so
        // its contents and emptiness pass straight to the rule.
        List<Long> subEmployeeUserIds = DprSysInternallyStrategyUtil.querySubEmployeeUserId(employeeQueryService, userInfo.getUserId());
        dprRuleValueSysInternallyBo.setValue(subEmployeeUserIds);
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValueSysInternallyBo;
    }
}
