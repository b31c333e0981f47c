/*
 * Serves an OpenAPI JSON document as a file download, either from a stored resource found by
 * record id or fetched live from a named service over RPC. Both paths answer HTTP 200 with a
 * streaming body. Each failure case instead yields a plain-text attachment built by emptyBody,
 * whose file name and content are the error message. Bytes are written only when the framework
 * invokes the streaming body after the method returns, so copy errors are logged rather than
 * rethrown.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.boot.swagger.openapi.common.OpenApiRpcClient;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.OpenApiQueryService;
import com.dradanex.cloudt.system.service.common.constant.OpenApiStatusEnum;
import com.dradanex.cloudt.system.service.model.entity.SysOpenApiInfoDO;
import com.dradanex.cloudt.system.service.repo.OpenApiInfoRepoProc;
import com.dradanex.cloudt.system.service.repo.OpenApiResourceRepoProc;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

@Service
public class OpenApiQueryServiceImpl implements OpenApiQueryService {

    private static final Logger log = LoggerFactory.getLogger(OpenApiQueryServiceImpl.class);

    /**
     * The record repository supplies state and resource id; the resource repository below supplies
     * the stored bytes.
     */
    @Autowired
    private OpenApiInfoRepoProc openApiInfoRepoProc;
    @Autowired
    private OpenApiResourceRepoProc resourceRepoProc;

    @Override
    public HttpEntity<StreamingResponseBody> downloadOpenApi(Long openApiId) {
        // A missing record, a state other than FINISHED, or absent or empty bytes each return a
        // message download, never an error status.
        SysOpenApiInfoDO openApiInfo = openApiInfoRepoProc.get(openApiId);
        if (openApiInfo == null) {
            return emptyBody("OpenApi不存在");
        }
        if (!OpenApiStatusEnum.FINISHED.name().equals(openApiInfo.getState())) {
            return emptyBody("OpenApi尚未构建成功");
        }
        // A null resource id skips the repository call and is treated the same as empty content.
        byte[] resource = openApiInfo.getResourceId() == null ? null
                : resourceRepoProc.getResourceBytes(openApiInfo.getResourceId());
        if (resource == null || resource.length == 0) {
            return emptyBody("OpenApi未发现有效资源");
        }
        // Passing UTF-8 lets non-ASCII app codes be encoded in the header; app code "demo" gives
        // the file name "demo[OpenApi].json".
        ContentDisposition contentDisposition = ContentDisposition.builder("attachment")
                .filename(openApiInfo.getAppCode() + "[OpenApi].json", StandardCharsets.UTF_8).build();
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON)
                .header(HttpHeaders.CONTENT_DISPOSITION, contentDisposition.toString())
                .contentLength(resource.length)
                .body(outputStream -> {
                    try {
                        // This runs while the response is written, after status and headers are
                        // committed, so a failure here leaves the client with a truncated 200 body
                        // and only a log entry.
                        StreamUtils.copy(resource, outputStream);
                    } catch (Exception e) {
                        log.error("下载资源文件异常：", e);
                    }
                });
    }

    @Override
    public HttpEntity<StreamingResponseBody> downloadOpenApiByRpc(String appCode) {
        // A client is obtained on each call for the given app code and the fixed RPC base path.
        OpenApiRpcClient openApiClient = DynamicClientHelper.getClient(appCode, OpenApiRpcClient.class, "/rpc/cloudt/swagger/openapi");
        ApiResult<String> openApiResult = null;
        try {
            // Any exception, including an unreachable service, returns a message download naming
            // the app code.
            openApiResult = openApiClient.getOpenApiJsonPretty();
        } catch (Exception e) {
            log.error("调用服务{}获取OpenAPI异常：", appCode, e);
            return emptyBody("调用服务异常，请确认服务" + appCode + "在线且支持OpenApi下载");
        }
        if (openApiResult.isFailed() || openApiResult.getData() == null) {
            // The remote message is passed through unchanged as both the file name and the
            // content.
            return emptyBody(openApiResult.getMsg());
        }
        String openApiJson = openApiResult.getData();
        ContentDisposition contentDisposition = ContentDisposition.builder("attachment")
                .filename(appCode + "[OpenApi].json", StandardCharsets.UTF_8).build();
        // Unlike the stored path, no Content-Length is set here; the JSON is encoded to UTF-8
        // bytes only when the body is streamed.
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON)
                .header(HttpHeaders.CONTENT_DISPOSITION, contentDisposition.toString())
                .body(outputStream -> {
                    try {
                        StreamUtils.copy(openApiJson.getBytes(StandardCharsets.UTF_8), outputStream);
                    } catch (Exception e) {
                        log.error("下载资源文件异常：", e);
                    }
                });
    }

    /**
     * The message serves as both the attachment name and its body, so a message "x" downloads as
     * "x.txt" containing "x".
     */
    private HttpEntity<StreamingResponseBody> emptyBody(String msg) {
        ContentDisposition contentDisposition = ContentDisposition.builder("attachment")
                .filename(msg + ".txt", StandardCharsets.UTF_8).build();
        return ResponseEntity.ok().contentType(MediaType.TEXT_PLAIN)
                .header(HttpHeaders.CONTENT_DISPOSITION, contentDisposition.toString())
                .body(outputStream -> {
                    try {
                        StreamUtils.copy(msg.getBytes(StandardCharsets.UTF_8), outputStream);
                    } catch (Exception e) {
                        log.error("下载资源文件异常：", e);
                    }
                });
    }
}
