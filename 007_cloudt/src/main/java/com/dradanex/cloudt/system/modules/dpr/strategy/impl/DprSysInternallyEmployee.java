/*
 * Supplies the current user's employee id as the value of a data-permission rule, tagged with the
 * number field type; valueTypes binds it to the single internal employee value type.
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
 * DPR 数据规则值绑定内部绑定 / 员工ID
 *
 */
@Service
public class DprSysInternallyEmployee implements DprValueResolverSPI {

	private static final Logger log = LoggerFactory.getLogger(DprSysInternallyEmployee.class);
	@Override
	@NotEmpty
	public DprValueType[] valueTypes() {
		return new DprValueType[] {SysDprValueType.DPR_SYS_INTERNALLY_EMPLOYEE};
	}

	@Override
	public DprRuleValue resolve(@NotNull DprValueType dprValueType,
								@NotNull GeneralUserDetails generalUserDetails,
								@NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
		DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
		Long employeeId = generalUserDetails.getUser().getEmployeeId();
		if (employeeId!=null) {
			// The id is passed on as its decimal string, so employee 42 gives "42".
			dprRuleValueSysInternallyBo.setValue(employeeId.toString());
		} else {
			log.error("数据权限错误：账号没有员工信息D");
		}
		dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
		return dprRuleValueSysInternallyBo;
	}

}
