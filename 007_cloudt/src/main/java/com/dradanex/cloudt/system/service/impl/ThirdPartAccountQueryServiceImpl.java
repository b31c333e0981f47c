/*
 * Reads third-party platform account data through the account repository and wraps each answer in
 * a successful ApiResult, including a null one.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.constant.SysThirdPartyAccountBusinessType;
import com.dradanex.cloudt.system.service.ThirdPartAccountQueryService;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;
import com.dradanex.cloudt.system.service.repo.ThirdPartyAccountRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 三方平台账号查询：按租户、账号类型和业务类型读取启用的账号配置
 */
@Service
public class ThirdPartAccountQueryServiceImpl implements ThirdPartAccountQueryService {

    @Autowired
    private ThirdPartyAccountRepoProc repoProc;

    @Override
    public ApiResult<Long> getTenantIdOfAccount(String accountCode) {
        // Looks up which tenant owns the given account code.
        return ApiResult.ok(repoProc.getTenantIdByAccount(accountCode));
    }

    @Override
    public ApiResult<ThirdPartAccountBO> get(Long tenantId, ThirdPartAccountType type, SysThirdPartyAccountBusinessType bizType) {
        // Passes the business type as its value, and hands the arguments to the repository in the
        // order type, value, tenant. A null bizType throws NullPointerException here.
        return ApiResult.ok(repoProc.getAccountConfig(type, bizType.getValue(), tenantId));
    }
}
