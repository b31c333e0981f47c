/*
 * Declares one remote call that resolves a tenant id from a third-party application account given
 * as a query parameter; a blank account is refused by method validation before the lookup runs.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dortera.cbpl.unicom.annotation.Unicom;

import javax.validation.constraints.NotBlank;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * Description: 第三方应用管理 REST API
 * </p>
 */
@Validated
@Unicom(domain = "system", path = SysThirdPartyAccountRpcService.URI)
public interface SysThirdPartyAccountRpcService {

    /**
     * Base path, written with an underscore unlike the camel-case paths elsewhere; the call is a
     * GET at this plus /getTenantIdByAccount.
     */
    String URI = "/rpc/cloudt/system/third_party";

    /**
     * 通过应用账号获取租户标识
     * @param account 应用账号
     * @return 租户标识
     */
    @GetMapping("/getTenantIdByAccount")
    ApiResult<Long> getTenantIdByAccount(
            @RequestParam(name = "account")
            @NotBlank(message = "应用账号为空") String account);

}
