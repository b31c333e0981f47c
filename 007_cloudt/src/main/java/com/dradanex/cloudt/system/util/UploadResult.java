/*
 * Records one call to a third-party system: the request and response bodies, HTTP method, headers,
 * server address, uri and outcome. The success and fail factories fill the fields and stamp
 * reqTime with the current time. success sets both success and reqSuccess to true. fail sets
 * success to false and takes reqSuccess from the caller, so a failed outcome can be told apart
 * from a request that itself failed. getData unwraps the response only for successful results.
 */
package com.dradanex.cloudt.system.util;

import com.dradanex.boot.exception.BusinessException;

import java.time.LocalDateTime;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.http.HttpMethod;

@Data
public class UploadResult {
    /**
     * 第三方系统标识
     */
    private String thirdApp;
    /**
     * 是否成功
     */
    private Boolean success;
    /**
     * 返回报文
     */
    private String resp;
    /**
     * 请求数据报文
     */
    private String request;
    /**
     * 请求是否成功：true:成功，false:失败
     */
    private Boolean reqSuccess;
    /**
     * 失败报文
     */
    private String reqFailMsg;
    /**
     * 入参时间
     */
    private LocalDateTime reqTime;
    /**
     * 请求头
     */
    private Map<String, String[]> reqHeaders;
    /**
     * 请求类型：GET、POST…
     */
    private HttpMethod reqMethod;
    /**
     * 入参QueryParam
     */
    private Map<String, String[]> reqQueryParams;
    /**
     * 请求接口
     */
    @NotBlank(message = "请求的接口为空")
    private String uri;
    /**
     * 是否Restful
     */
    @NotNull(message = "Restful标识为空")
    private Boolean restful;
    /**
     * 接口服务地址
     */
    private String serverAddr;

    /**
     * Neither factory sets reqQueryParams, and this one leaves reqFailMsg unset, so both stay null
     * unless set afterwards.
     */
    public static UploadResult success(String req, String resp, HttpMethod reqMethod, String serverAddr, String uri, Boolean restful, String thirdApp, Map<String, String[]> reqHeaders) {
        UploadResult uploadResult = new UploadResult();
        uploadResult.setResp(resp);
        uploadResult.setRequest(req);
        uploadResult.setSuccess(true);
        uploadResult.setReqSuccess(true);
        uploadResult.setReqTime(LocalDateTime.now());
        uploadResult.setReqMethod(reqMethod);
        uploadResult.setServerAddr(serverAddr);
        uploadResult.setUri(uri);
        uploadResult.setRestful(restful);
        uploadResult.setThirdApp(thirdApp);
        uploadResult.setReqHeaders(reqHeaders);
        return uploadResult;
    }
    /**
     * Example: reqSuccess true with success false marks a request that succeeded but whose outcome
     * counted as failure. The reason goes to reqFailMsg, while resp keeps the raw body.
     */
    public static UploadResult fail(String req, String resp, Boolean reqSuccess, String reqFailMsg, HttpMethod reqMethod, String serverAddr, String uri, Boolean restful, String thirdApp, Map<String, String[]> reqHeaders) {
        UploadResult uploadResult = new UploadResult();
        uploadResult.setResp(resp);
        uploadResult.setRequest(req);
        uploadResult.setSuccess(false);
        uploadResult.setReqSuccess(reqSuccess);
        uploadResult.setReqTime(LocalDateTime.now());
        uploadResult.setReqMethod(reqMethod);
        uploadResult.setServerAddr(serverAddr);
        uploadResult.setUri(uri);
        uploadResult.setRestful(restful);
        uploadResult.setThirdApp(thirdApp);
        uploadResult.setReqFailMsg(reqFailMsg);
        uploadResult.setReqHeaders(reqHeaders);
        return uploadResult;
    }

    /**
     * A null success counts as failure. The thrown BusinessException carries resp, not reqFailMsg.
     */
    public String getData() {
        if (success != null && success) {
            return resp;
        } else {
            throw new BusinessException("失败：" + resp);
        }
    }
}
