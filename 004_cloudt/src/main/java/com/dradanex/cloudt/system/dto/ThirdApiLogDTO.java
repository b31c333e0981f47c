/*
 * Records one call to or from a third-party API as a Lombok @Data bean with accessors, equals,
 * hashCode and toString. Bean Validation rejects an instance whose appCode or uri is null or
 * blank, or whose restful or server flag is null, while every other field may stay null. Request
 * fields hold the URI, HTTP method, multi-valued query parameters and headers, body, time, IP and
 * outcome, and response fields hold body, outcome and time. For a retry, retryParam holds the
 * request to resend and originalRetryId refers back to the retried log. retryParam has no @Valid,
 * so validating this object skips its uri check.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import org.springframework.http.HttpMethod;

/**
 * 第三方Api日志DTO
 */
@Data
public class ThirdApiLogDTO implements Serializable {

    /**
     * A fixed serial version keeps Java serialization stable when compatible field changes are
     * made, while changing the number makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4191675697253884931L;

    /**
     * 应用编码
     */
    @NotBlank(message = "应用编码为空")
    private String appCode;

    /**
     * 配置项Restful标识：
     * true - restful风格
     * false - 非restful风格
     */
    @NotNull(message = "Restful标识为空")
    private Boolean restful;

    /**
     * 当前应用的服务端标识
     */
    @NotNull(message = "服务端标识为空")
    private Boolean server;

    /**
     * 服务器地址
     */
    private String serverAddr;

    /**
     * 相关的第三方应用
     */
    private String thirdApp;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 业务KEY
     */
    private String businessKey;

    /**
     * 请求客户端
     */
    private String clientId;

    /**
     * 请求用户id
     */
    private Long userId;

    /**
     * 请求用户名
     */
    private String username;

    /**
     * 请求的接口
     */
    @NotBlank(message = "请求的接口为空")
    private String uri;

    /**
     * 请求的http方法
     */
    private HttpMethod reqMethod;

    /**
     * 请求的查询参数
     */
    private Map<String, String[]> reqQueryParams;

    /**
     * 请求的body
     */
    private String reqBody;

    /**
     * 请求头
     */
    private Map<String, String[]> reqHeaders;

    /**
     * 请求状态
     */
    private Boolean reqSuccess;

    /**
     * 请求的失败原因
     */
    private String reqFailMsg;

    /**
     * 请求的时间
     */
    private LocalDateTime reqTime;

    /**
     * 请求的ip
     */
    private String reqIp;

    /**
     * 响应的body
     */
    private String respBody;

    /**
     * 响应状态
     */
    private Boolean respSuccess;

    /**
     * 响应失败原因
     */
    private String respFailMsg;

    /**
     * 响应时间
     */
    private LocalDateTime respTime;

    /**
     * 是否需要重试
     */
    private Boolean needRetry;

    /**
     * 是否检测到操作人认证
     */
    private Boolean detectedOperatorAuth;

    /**
     * 重试参数
     */
    private ThirdApiRetryParamDTO retryParam;

    /**
     * 重试的原始日志ID
     */
    private Long originalRetryId;

}
