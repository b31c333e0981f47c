/*
 * Declares lookups of third-party accounts: the tenant that owns an account code, and an account
 * by tenant, account type and business type.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public interface ThirdPartAccountQueryService {
    ApiResult<Long> getTenantIdOfAccount(@NotBlank String accountCode);

    /**
     * All three keys are required by NotNull and together select one ThirdPartAccountBO.
     */
    ApiResult<ThirdPartAccountBO> get(@NotNull Long tenantId, @NotNull ThirdPartAccountType type, @NotNull SysThirdPartyAccountBusinessType bizType);
}
