/*
 * Resolves a data-permission rule to the org ids that DprSysInternallyStrategyUtil.querySubOrgId
 * returns for the current user's organisation, with the number field type. Unlike the
 * local-and-sub resolver, it does not add the user's own org. valueTypes binds it to the single
 * internal org-sub value type.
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

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * DPR 数据规则值绑定内部绑定 / 下属组织ID列表
 *
 */
@Service
public class DprSysInternallyOrgSub implements DprValueResolverSPI {

    private static final Logger log = LoggerFactory.getLogger(DprSysInternallyOrgSub.class);

    /**
     * Passed to the strategy helper, which performs the organisation lookup.
     */
    @Autowired
    private OrgQueryService orgQueryService;
    @Override
    @NotEmpty
    public DprValueType[] valueTypes() {
        return new DprValueType[]{SysDprValueType.DPR_SYS_INTERNALLY_ORG_SUB};
    }

    @Override
    public DprRuleValue resolve(@NotNull DprValueType dprValueType,
                                @NotNull GeneralUserDetails userInfo,
                                @NotNull SysDprRoleApiDataRuleListQueryDTO sysDprRoleApiDataRuleListQueryDTO) {
        DprRuleValue dprRuleValueSysInternallyBo = new DprRuleValue();
        // The helper's list is set as the value unchanged, with no null or empty check here, so
        // whatever it returns for a user without an org passes straight through.
        List<Long> subOrgIds = DprSysInternallyStrategyUtil.querySubOrgId(orgQueryService,userInfo.getOrgId());
        dprRuleValueSysInternallyBo.setValue(subOrgIds);
        dprRuleValueSysInternallyBo.setFieldType(DprRuleFieldTypeEnum.DPR_RULE_FIELD_TYPE_NUMBER);
        return dprRuleValueSysInternallyBo;
    }

}
