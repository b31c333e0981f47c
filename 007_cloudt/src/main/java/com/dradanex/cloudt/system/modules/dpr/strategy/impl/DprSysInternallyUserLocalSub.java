/*
 * Resolves a data-permission rule to a number-typed list of user ids: those that
 * DprSysInternallyStrategyUtil.querySubEmployeeUserIdAndSelf returns for the current user through
 * EmployeeQueryService, with the current user's id appended. valueTypes binds it to the single
 * internal user-local-sub value type.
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
 * DPR 数据规则值绑定内部绑定 / 本人及下属用户ID列表
 *
 */
@Service
public class DprSysInternallyUserLocalSub implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyUserLocalSub.class);
    /**
     * Employee lookup service handed to the strategy helper.
     */
    @Autowired
    private EmployeeQueryService employeeQueryService;

    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_USER_LOCAL_SUB};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
        List<Long> selfAndsubEmployeeUserIds = DprSysInternallyStrategyUtil.querySubEmployeeUserIdAndSelf(employeeQueryService, userInfo.getUserId());

        // The helper's list is changed in place, so it must be modifiable, since add on an
        // unmodifiable list throws UnsupportedOperationException. The current user id goes last:
        // helper ids [5, 6] for user 3 give [5, 6, 3].
        selfAndsubEmployeeUserIds.add(userInfo.getUserId());
        dprRuleValueSysInternallyBo.setValue(selfAndsubEmployeeUserIds);
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValueSysInternallyBo;
    }
}
