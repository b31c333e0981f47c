package com.dradanex.cloudt.system.service;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.http.HttpEntity;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * Downloads OpenAPI documents by record ID or by app ID. Both return a streamed body, not
 * ApiResult.
 */
public interface OpenApiQueryService {

    /**
     * 下载Open Api文档
     *
     * @param id OpenApi标识
     * @return 下载文档的Entity
     */
    HttpEntity<StreamingResponseBody> downloadOpenApi(@NotNull Long id);

    /**
     * 下载Open Api文档
     *
     * @param appCode 应用编码
     * @return 下载文档的Entity
     */
    HttpEntity<StreamingResponseBody> downloadOpenApiByRpc(@NotBlank String appCode);

}
