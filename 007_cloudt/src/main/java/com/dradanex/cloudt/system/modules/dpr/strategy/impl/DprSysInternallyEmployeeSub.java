/*
 * Resolves a data-permission rule to the employee ids of the current user's underlings, read from
 * the underling list already held on the logged-in user rather than queried, with the number field
 * type. valueTypes binds it to the single internal employee-sub value type.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * DPR 数据规则值绑定内部绑定 / 下属员工ID列表
 *
 */
@Service
public class DprSysInternallyEmployeeSub implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyEmployeeSub.class);

    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_EMPLOYEE_SUB};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
        // Underlings are read only for a user with an employee id; otherwise the value stays unset
        // and an error is logged.
        if (userInfo.getUser().getEmployeeId()!=null) {
            List<SysUnderlingDTO> underlingList = userInfo.getUser().getUnderlingList();
            // Stays null, not an empty list, when the user has no underlings, so the value set
            // below is null in that case; CollUtil.isNotEmpty treats a null list as empty.
            List<Long> underlingIdList=null;
            if (CollUtil.isNotEmpty(underlingList)){
                // Maps each underling to its employee id in list order; for underlings with
                // employee ids 7 and 9 the value is [7, 9].
                underlingIdList=underlingList.stream().map(SysUnderlingDTO::getEmployeeId).collect(Collectors.toList());
            }
            dprRuleValueSysInternallyBo.setValue(underlingIdList);
        } else {
            log.error("数据权限错误：账号没有员工信息D");
        }
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValueSysInternallyBo;
    }

}
