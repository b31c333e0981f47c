/*
 * Computes the built-in data-permission variable for the organizations below the current user's
 * organization. calculateRuleValue asks DprSysInternallyStrategyUtil, backed by the injected
 * OrgQueryService, for the sub-org ids of the user's org. It then turns that id list into one
 * value with normalizeValue and labels it as a number. getType ties the class to
 * DPR_SYS_INTERNALLY_ORG_SUB.
 */
package com.dradanex.cloudt.system.rpc.dpr.strategy.impl;

import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.rpc.dpr.strategy.DprSysInternallyStrategyUtil;
import com.dradanex.cloudt.system.rpc.dpr.strategy.IDprSysInternallyStrategy;
import com.dradanex.cloudt.system.service.OrgQueryService;
import com.dradanex.cloudt.system.service.model.bo.DprRuleValueSysInternallyBo;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class DprSysInternallyOrgSub implements IDprSysInternallyStrategy {
    /**
     * Set once through the constructor and only passed on to the utility's sub-org lookup.
     */
    private final OrgQueryService orgQueryService;

    public DprSysInternallyOrgSub(OrgQueryService orgQueryService) {
        this.orgQueryService = orgQueryService;
    }

    /**
     * Only the user's org id is used; ruleDTO is ignored.
     */
    @Override
    public DprRuleValueSysInternallyBo calculateRuleValue(GeneralUserDetails userInfo, SysDprRoleApiDataRuleListQueryDTO ruleDTO) {
        DprRuleValueSysInternallyBo dprRuleValueSysInternallyBo = new DprRuleValueSysInternallyBo();
        // Unlike DprSysInternallyOrg, no -1 default is applied here, so a null org id is handed to
        // the utility as is.
        List<Long> subOrgIds = DprSysInternallyStrategyUtil.querySubOrgId(orgQueryService, userInfo.getOrgId());
        // Several ids must fit the single string rule value, so normalizeValue turns the list into
        // that string.
        dprRuleValueSysInternallyBo.setDprRuleValue(normalizeValue(subOrgIds));
        dprRuleValueSysInternallyBo.setDprRuleValueDeclare("当前用户组织下级：getOrgId");
        dprRuleValueSysInternallyBo.setDprRuleFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER.name());
        dprRuleValueSysInternallyBo.setDprRuleFieldTypeName(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER.getValueDescription());
        return dprRuleValueSysInternallyBo;
    }

    @Override
    public DprSysInternallyEnum getType() {
        return DprSysInternallyEnum.DPR_SYS_INTERNALLY_ORG_SUB;
    }
}
