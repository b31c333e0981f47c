/*
 * Declares a Feign client that asks the cloudt-system service for the tenant id tied to an
 * application account. The result comes back wrapped in ApiResult, and the account carries a
 * @NotBlank constraint.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 租户获取
 */
@FeignClient(name = "cloudt-system", path = SysThirdPartyAccountRpcService.URI)
@Validated
public interface SysThirdPartyAccountRpcService {

    String URI = "/rpc/cloudt/system/third_party";

    /**
     * 通过应用账号获取租户id
     * @param account
     * @return
     */
    @GetMapping("/getTenantIdByAccount")
    ApiResult<Long> getTenantIdByAccount(@NotBlank(message = "应用账号为空") @RequestParam(name = "account") String account);
}
