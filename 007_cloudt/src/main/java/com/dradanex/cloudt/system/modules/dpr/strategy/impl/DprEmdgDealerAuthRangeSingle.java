/*
 * Resolves a text-typed data-permission rule value holding the dealer codes linked to the current
 * user's own employee ID. It uses the same RPC lookup as the multi-organization resolver but
 * leaves out underlings.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dortera.yst.emdg.sale.rpc.EmdgSaleDealerAuthRangeRpcService;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * @title: DprEmdgDealerAuthRangeSingle
 * @projectName cloudt
 * @description: 业务实用-经销商多组织独立授权 单组织-切面控制策略 (轻)
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class DprEmdgDealerAuthRangeSingle implements DprValueResolverSPI {

    private final EmdgSaleDealerAuthRangeRpcService emdgSaleDealerAuthRangeRpcService;

    @NotEmpty
    @Override
    public DprValueType[] valueTypes() {
        // Registers this resolver only for the single-organization dealer auth range value type.
        return new DprValueType[]{SysDprValueType.DPR_EMDG_DEALER_AUTHRANGE_SINGLE};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType, @NotNull GeneralUserDetails generalUserDetails, @NotNull SysDprRoleApiDataRuleListQueryDTO dto) {
        final DprRuleValue dprValue = new DprRuleValue();
        dprValue.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_TEXT);

        // The lookup set holds exactly one ID. Set.of throws NullPointerException if the user's
        // employee ID is null, so the RPC is never reached in that case.
        final List<String> dealerCodes = emdgSaleDealerAuthRangeRpcService.selectDealerCodeByEmployeeId(Set.of(generalUserDetails.getUser().getEmployeeId()));
        dprValue.setValue(dealerCodes);
        return dprValue;
    }
}
