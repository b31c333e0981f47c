/*
 * Feign client for the cloudt-authorization service: getStrategy sends GET
 * /rpc/cloudt/authorization/pwdStrategy/get and maps the reply to an ApiResult holding the
 * password strategy config.
 */
package com.dradanex.cloudt.system.rest;

import com.dradanex.cloudt.authorization.sdk.cas.model.pwd.AuthPwdStrategyConfigDTO;
import com.dradanex.cloudt.common.base.ApiResult;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

@FeignClient(name = "cloudt-authorization", path = "/rpc/cloudt/authorization/pwdStrategy")
public interface TestOpenFeign {
    @GetMapping("/get")
    ApiResult<AuthPwdStrategyConfigDTO> getStrategy();
}
