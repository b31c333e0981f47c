/*
 * Declares a Feign client that resolves a third-party application account to its tenant identifier
 * through the cloudt-system service. It returns that Long inside ApiResult and rejects a blank
 * account.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 第三方账号相关RPC操作
 *
 */
@FeignClient(name = "cloudt-system", path = SysThirdPartyAccountRpcService.URI)
@Validated
public interface SysThirdPartyAccountRpcService {

    /**
     * Base path; unlike the other clients, it uses an underscore segment, third_party.
     */
    String URI = "/rpc/cloudt/system/third_party";

    /**
     * 查询应用账号对应租户标识
     *
     * @param account 账号
     * @return 返回的租户标识
     */
    @GetMapping("/getTenantIdByAccount")
    ApiResult<Long> getTenantIdByAccount(@NotBlank(message = "应用账号为空") @RequestParam(name = "account") String account);
}
