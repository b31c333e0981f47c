/*
 * Declares a single pluggable lookup that turns the current user, one field rule and a built-in
 * enum constant into a rule value object.
 */
package com.dradanex.cloudt.system.spi;

import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.service.model.bo.DprRuleValueSysInternallyBo;

public interface DprSysRuleSysInternallyValueSpi {

    /**
     * The signature sets no null or failure behaviour; each implementation decides it.
     */
    DprRuleValueSysInternallyBo getSysInternallyRuleFieldRuleValue(GeneralUserDetails curContributor, SysDprRoleApiDataRuleListQueryDTO fieldRule, DprSysInternallyEnum sysInternallyEnum);
}
