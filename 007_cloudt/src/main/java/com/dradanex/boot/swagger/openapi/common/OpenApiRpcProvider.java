/*
 * Answers the RPC requests for this service's OpenAPI document, once as the model object and once
 * as indented JSON text; each call asks OpenApiService for a fresh full document and wraps it in a
 * successful ApiResult.
 */
package com.dradanex.boot.swagger.openapi.common;

import com.dradanex.boot.swagger.openapi.service.impl.OpenApiService;
import com.dradanex.cloudt.common.base.ApiResult;

import io.swagger.v3.core.util.Json;
import io.swagger.v3.oas.models.OpenAPI;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 本服务的OpenApi文档，供系统服务按应用编码拉取
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/swagger/openapi", produces = MediaType.APPLICATION_JSON_VALUE)
public class OpenApiRpcProvider implements OpenApiRpcClient {

    private final OpenApiService openApiService;

    public OpenApiRpcProvider(OpenApiService openApiService) {
        this.openApiService = openApiService;
    }

    @Override
    public ApiResult<OpenAPI> getOpenApi() {
        return ApiResult.ok(openApiService.generateOpenApi());
    }

    @Override
    public ApiResult<String> getOpenApiJsonPretty() {
        // The text is produced here, so callers receive a ready-printed string instead of a model
        // they must serialize.
        return ApiResult.ok(Json.pretty(openApiService.generateOpenApi()));
    }
}
