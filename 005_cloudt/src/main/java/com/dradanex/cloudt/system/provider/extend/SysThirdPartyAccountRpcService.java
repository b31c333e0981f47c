/*
 * Declares a Feign client that sends a mini-program, app or official-account account to the
 * cloudt-system service. It gets back the tenant id configured for that account, as a Long inside
 * ApiResult. A blank account is declared invalid by @NotBlank.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 第三方账号信息Feign
 */
@FeignClient(name = "cloudt-system", path = SysThirdPartyAccountRpcService.URI)
@Validated
@DocumentedFeignApi(description = "第三方账号服务")
public interface SysThirdPartyAccountRpcService {
    
    /**
     * The path uses an underscore segment, so the call goes to
     * /rpc/cloudt/system/third_party/getTenantIdByAccount.
     */
    String URI = "/rpc/cloudt/system/third_party";

    /**
     * 根据小程序或APP或公众号账号配置，找到账号对应租户配置
     * 
     * @param account
     *            小程序或APP或公众号账号，必填
     * @return 租户Id
     */
    @GetMapping("/getTenantIdByAccount")
    @DocumentedFeignApi(description = "根据小程序或APP或公众号账号配置，找到账号对应租户配置")
    ApiResult<Long> getTenantIdByAccount(@NotBlank(message = "应用账号为空") @RequestParam(name = "account") String account);

}
