/*
 * Resolves a data-permission rule value by gathering the employee IDs of the current user and of
 * the user's underlings. It then asks the dealer auth range RPC service for the dealer codes tied
 * to those employees. The result is returned as a text-typed rule value whose value is that list
 * of codes.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.dto.SysUnderlingDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dortera.yst.emdg.sale.rpc.EmdgSaleDealerAuthRangeRpcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * @title: DprEmdgDealerAuthRangMulti
 * @projectName cloudt
 * @description: 业务实用-经销商多组织独立授权 含多组织-切面控制策略 (重)
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class DprEmdgDealerAuthRangMulti implements DprValueResolverSPI {

    private final EmdgSaleDealerAuthRangeRpcService emdgSaleDealerAuthRangeRpcService;

    @NotEmpty
    @Override
    public DprValueType[] valueTypes() {
        // Registers this resolver only for the multi-organization dealer auth range value type.
        return new DprValueType[]{SysDprValueType.DPR_EMDG_DEALER_AUTHRANGE_MULTI};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType, @NotNull GeneralUserDetails generalUserDetails, @NotNull SysDprRoleApiDataRuleListQueryDTO dto) {
        final DprRuleValue dprValue = new DprRuleValue();
        dprValue.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_TEXT);

        // A null underling list counts as empty. The stream result is copied into an ArrayList
        // because toList() gives an unmodifiable list, and the next line appends to it.
        final ArrayList<Long> employeeIds = new ArrayList<>(Optional.ofNullable(generalUserDetails.getUser().getUnderlingList()).orElse(Collections.emptyList())
                .stream().map(SysUnderlingDTO::getEmployeeId).toList());
        // The user's own employee ID is always added, so with no underlings the lookup covers just
        // the user. For example, underlings 5 and 7 plus user 3 give [5, 7, 3].
        employeeIds.add(generalUserDetails.getUser().getEmployeeId());

        // Wrapping the IDs in a HashSet drops duplicates before the RPC call, for example when the
        // user's own ID also appears among the underlings.
        final List<String> dealerCodes = emdgSaleDealerAuthRangeRpcService.selectDealerCodeByEmployeeId(new HashSet<>(employeeIds));
        dprValue.setValue(dealerCodes);
        return dprValue;
    }
}
