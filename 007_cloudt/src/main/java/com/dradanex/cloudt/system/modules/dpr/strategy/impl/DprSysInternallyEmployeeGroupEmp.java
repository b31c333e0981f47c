/*
 * Resolves a data-permission rule to the user ids that
 * EmpGroupEmpRepoProc.queryEmpUserIdOfSameGroup returns for the current employee id, as a
 * number-typed list. valueTypes binds it to the single internal employee-group value type, and the
 * repository does the lookup.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dradanex.cloudt.system.service.repo.EmpGroupEmpRepoProc;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DPR
 * 数据权限 / 内置账号 / 同事
 *
 */
@Service
public class DprSysInternallyEmployeeGroupEmp implements DprValueResolverSPI {
    /**
     * Repository helper, queried only when the user has an employee id.
     */
    @Autowired
    private EmpGroupEmpRepoProc empGroupEmpRepoProc;

    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_EMP_GROUP};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails generalUserDetails,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();

        Long empId = generalUserDetails.getUser().getEmployeeId();
        // Without an employee id the value is an empty list rather than null, so the rule still
        // gets a list value and the repository is not queried.
        List<Long> userIds = (empId == null) ? Collections.emptyList() : empGroupEmpRepoProc.queryEmpUserIdOfSameGroup(empId);
        dprRuleValueSysInternallyBo.setValue(userIds);
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);

        return dprRuleValueSysInternallyBo;
    }
}
