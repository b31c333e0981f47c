/*
 * Resolves a data-permission rule value from the current user's typed identities. The rule value
 * names a user type after a fixed prefix, and resolve returns that type's identity id from the
 * user's type list as a number. valueTypes ties this resolver to the single dynamic value type
 * whose code also starts the prefix.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysUserType;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * DPR 数据规则值绑定内部绑定 / 动态值
 *
 */
@Component
public class DprSysInternallyDynamic implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyDynamic.class);
    /**
     * Rule values handled here must begin with this prefix, because resolve strips exactly its
     * length; a value shorter than the prefix throws StringIndexOutOfBoundsException.
     */
    public static final String PREFIX = SysDprValueType.DPR_SYS_INTERNALLY_DYNAMIC.code() + "::userType::";

    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_DYNAMIC};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO ruleDTO) {

        String userType = ruleDTO.getDprRuleValue().substring(PREFIX.length());
        Long value = null;
        // There is no break, so when several entries share the user type and have an identity id,
        // the last one in the list wins; Long.parseLong throws NumberFormatException for a
        // non-numeric id.
        for (SysUserType sysUserType : userInfo.getUser().getUserTypeList()) {
            if (userType.equals(sysUserType.getUserType()) && StringUtils.hasText(sysUserType.getIdentityId())) {
                value = Long.parseLong(sysUserType.getIdentityId());
            }
        }

        DprRuleValue dprRuleValue = new DprRuleValue();
        // With no matching entry the value stays unset and only an error is logged, but the number
        // field type is still set.
        if (value != null) {
            dprRuleValue.setValue(value);
        } else {
            log.error("数据权限错误：账号没有{}信息", userType);
        }
        dprRuleValue.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValue;
    }
}
