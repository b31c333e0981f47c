package com.dradanex.boot.swagger.openapi.common;

import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.v3.oas.models.OpenAPI;

import org.springframework.web.bind.annotation.GetMapping;

/**
 * 服务的OpenApi文档接口
 * <p>
 * 各服务在路径/rpc/cloudt/swagger/openapi下提供，系统服务按应用编码动态调用，获取该服务的OpenApi文档。
 */
public interface OpenApiRpcClient {

    /**
     * 获取OpenApi文档
     */
    @GetMapping("/get")
    ApiResult<OpenAPI> getOpenApi();

    /**
     * 获取格式化后的OpenApi文档JSON
     */
    @GetMapping("/jsonPretty")
    ApiResult<String> getOpenApiJsonPretty();
}
