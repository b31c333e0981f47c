package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;

/**
 * 租户基础数据同步
 */
public interface SysTenantBasicDataService {

    /**
     * 同步租户的UDC
     */
    ApiResult<Boolean> syncUdc(Long tenantId);

    /**
     * 同步一个UDC到各租户
     */
    ApiResult<Boolean> syncUdc(String appCode, String udcCode);

    /**
     * 同步租户的发号器
     */
    ApiResult<Boolean> syncSequence(Long tenantId);

    /**
     * 同步一个发号规则到各租户
     */
    ApiResult<Boolean> syncSequence(String appCode, String ruleCode);
}
