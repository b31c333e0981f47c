/*
 * Resolves a data-permission rule to the current account's own user id, tagged with the number
 * field type; valueTypes binds it to the single internal user value type.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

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
 * DPR 数据规则值绑定内部绑定 / 当前账号ID
 *
 */
@Service
public class DprSysInternallyUser implements DprValueResolverSPI {

	private static final Logger log = LoggerFactory.getLogger(DprSysInternallyUser.class);

	@Override
	@NotEmpty
	public DprValueType[] valueTypes() {
		return new DprValueType[] {SysDprValueType.DPR_SYS_INTERNALLY_USER};
	}

	@Override
	public DprRuleValue resolve(@NotNull DprValueType dprValueType,
								@NotNull GeneralUserDetails userInfo,
								@NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
		DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
		// The user id is set exactly as getUserId returns it, with no null check or fallback and
		// no conversion to a string as the employee resolver does.
		dprRuleValueSysInternallyBo.setValue(userInfo.getUserId());
		dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
		return dprRuleValueSysInternallyBo;
	}

}
