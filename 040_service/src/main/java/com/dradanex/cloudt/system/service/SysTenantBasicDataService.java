package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;

/**
 * Copies the platform's base data (UDCs, numbering rules) into tenants.
 */
public interface SysTenantBasicDataService {

    ApiResult<Boolean> syncUdc(Long tenantId);

    ApiResult<Boolean> syncUdc(String appCode, String udcCode);

    ApiResult<Boolean> syncSequence(Long tenantId);

    ApiResult<Boolean> syncSequence(String appCode, String ruleCode);
}
