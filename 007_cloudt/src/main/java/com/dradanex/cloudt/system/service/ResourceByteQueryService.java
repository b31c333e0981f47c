/*
 * Declares resource download by id, returning a streamed Spring response body rather than an
 * ApiResult.
 */
package com.dradanex.cloudt.system.service;

import javax.validation.constraints.NotBlank;

import org.springframework.http.ResponseEntity;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * Takes the id as a String.
 */
public interface ResourceByteQueryService {

    /**
     * 资源下载
     * @param resourceId
     */
    ResponseEntity<StreamingResponseBody> download(@NotBlank String resourceId);
}
