/*
 * Resolves a data-permission rule to the id of the organisation the current user belongs to, with
 * the number field type; valueTypes binds it to the single internal org value type.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * DPR
 * 数据权限规则绑定 / 内置账号 / 所属组织
 *
 */
@Service
public class DprSysInternallyOrg implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyOrg.class);

    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_ORG};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
        // The org id is sent as a string, and a user without an org gets "-1" instead of a null
        // value, so the value is never null; org 42 gives "42", no org gives "-1".
        dprRuleValueSysInternallyBo.setValue(ObjectUtil.defaultIfNull(userInfo.getOrgId(), -1L).toString());
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValueSysInternallyBo;
    }

}
