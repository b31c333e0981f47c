/*
 * Resolves a text-typed data-permission rule value made of organization codes covering the user's
 * organizations together with their parent organizations. EmployeeOrgManager returns these as a
 * list of organization lists for the user ID. The codes from every inner list are merged into one
 * set.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dradanex.cloudt.system.service.manager.EmployeeOrgManager;

import java.util.HashSet;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

/**
 * @title: DprEmdgHierarchyFull
 * @description: 业务实用-组织层级，包含相应的上级组织-切面控制策略
 */
@Service
@RequiredArgsConstructor
public class DprEmdgHierarchyFull implements DprValueResolverSPI {

    private final EmployeeOrgManager employeeOrgManager;

    @NotEmpty
    @Override
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_EMDG_HIERARCHY_FULL};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType, @NotNull GeneralUserDetails generalUserDetails, @NotNull SysDprRoleApiDataRuleListQueryDTO dto) {
        // Each inner list is one group of organizations returned by the manager for this user ID.
        List<List<SysOrgBasicDTO>> orgList = employeeOrgManager.queryOrgWithParentsByUser(generalUserDetails.getUserId());

        final DprRuleValue dprValue = new DprRuleValue();
        dprValue.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_TEXT); // 字段类型默认文本（字符串）

        // When the manager returns no groups, the value is left unset and only the field type is
        // filled in.
        if (orgList.isEmpty()) {
            return dprValue;
        }
        // 转为组织编码 Set集合
        HashSet<String> orgCodeSet = new HashSet<>();
        // Codes shared between groups are kept once. For example, groups [A, P] and [B, P] with a
        // common parent P give {A, B, P}.
        for (List<SysOrgBasicDTO> orgs : orgList) {
            List<String> orgCodes = orgs.stream().map(SysOrgBasicDTO::getCode).toList();
            orgCodeSet.addAll(new HashSet<>(orgCodes));
        }

        dprValue.setValue(orgCodeSet);

        return dprValue;
    }
}
