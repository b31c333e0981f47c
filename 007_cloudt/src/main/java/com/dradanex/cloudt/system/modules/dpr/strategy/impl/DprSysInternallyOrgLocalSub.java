/*
 * Resolves a data-permission rule to the current user's organisation plus the org ids that
 * DprSysInternallyStrategyUtil.queryBelongOrgId returns for it through OrgQueryService, as a
 * number-typed list. valueTypes binds it to the single internal org-local-sub value type.
 */
package com.dradanex.cloudt.system.modules.dpr.strategy.impl;

import com.dradanex.boot.datasecurity.common.extension.DprValueResolverSPI;
import com.dradanex.boot.datasecurity.common.extension.DprValueType;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.modules.dpr.SysDprValueType;
import com.dradanex.cloudt.system.modules.dpr.strategy.DprSysInternallyStrategyUtil;
import com.dradanex.cloudt.system.service.OrgQueryService;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DPR 数据规则值绑定内部绑定 / 本组织及下属组织ID列表
 *
 */
@Service
public class DprSysInternallyOrgLocalSub implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyOrgLocalSub.class);

    /**
     * Query service handed to the strategy helper on each resolve call.
     */
    @Autowired
    private OrgQueryService orgQueryService;
    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_ORG_LOCAL_SUB};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
        List<Long> belongOrgIds = DprSysInternallyStrategyUtil.queryBelongOrgId(orgQueryService,userInfo.getOrgId());
        // The helper's list is copied before adding, so it is never modified here and may be
        // unmodifiable.
        List<Long> orgIds = new ArrayList<>(belongOrgIds);
        // The user's own org id goes last; for helper ids [11, 12] and org 10 the value is [11,
        // 12, 10].
        orgIds.add(userInfo.getOrgId());
        dprRuleValueSysInternallyBo.setValue(orgIds);
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValueSysInternallyBo;
    }

}
