/*
 * Declares a Feign client whose methods become HTTP calls to the cloudt-system service under one
 * shared path prefix. Each call returns its payload wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.api;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.api.params.BipConfigDTO;
import com.dradanex.cloudt.system.api.params.BipPushParamDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 *
 * @description: siso集成接口
 */
@FeignClient(name = "cloudt-system", path = BipService.URI)
@Validated
public interface BipService {

    /**
     * Base path for all four endpoints below, read by the FeignClient annotation, so editing it
     * moves every call at once.
     */
    String URI = "/rpc/cloudt/system/bip";

    @GetMapping("/getToken")
    ApiResult<String> getToken();

    @GetMapping("/refreshToken")
    ApiResult<String> refreshToken();

    @GetMapping("/getConfig")
    ApiResult<BipConfigDTO> getConfig();

    /**
     * The only POST here; the push parameters travel as the request body rather than as query
     * parameters.
     */
    @PostMapping("/pushApprove")
    ApiResult<String> pushToApprove(@RequestBody BipPushParamDTO pushParam);
}
