/*
 * Feign client for cloudt-system with one GET call that returns every app as code-name pairs,
 * wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 应用服务
 */
@FeignClient(name = "cloudt-system", path = SysAppRpcService.URI)
@Validated
@DocumentedFeignApi(description = "应用服务接口")
public interface SysAppRpcService {

    String URI = "/rpc/cloudt/system/app";

    /**
     * Takes no parameters and returns the whole list in one response, with no paging.
     */
    @GetMapping("/all")
    @DocumentedFeignApi(description = "应用服务全部查询")
    ApiResult<List<CodeNameParam>> allApp();
}
