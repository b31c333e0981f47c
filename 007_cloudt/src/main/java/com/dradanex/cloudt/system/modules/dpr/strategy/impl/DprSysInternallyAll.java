/*
 * Registers, as a Spring component, a value resolver for exactly one value type: the built-in
 * "all" type, marked with the asterisk in its Javadoc. Its resolve method ignores the user and
 * rule arguments and returns a rule value whose type is that same type and whose value is that
 * type's code.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 系统内置 - 全部(*)
 * </p>
 *
 */
@Component
@Slf4j
public class DprSysInternallyAll implements DprValueResolverSPI {
    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        // The array holds a single entry, so this resolver advertises only DPR_SYS_INTERNALLY_ALL.
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_ALL};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType, @NotNull GeneralUserDetails userInfo, @NotNull SysDprRoleApiDataRuleListQueryDTO ruleDTO) {
        // A new DprRuleValue is built on every call; no input, not even the passed dprValueType,
        // is read, so the result is the same for any user or rule.
        DprRuleValue dprRuleValue = new DprRuleValue();
        dprRuleValue.setValueType(SysDprValueType.DPR_SYS_INTERNALLY_ALL);
        dprRuleValue.setValue(SysDprValueType.DPR_SYS_INTERNALLY_ALL.code());
        return dprRuleValue;
    }
}
