/*
 * Carries the full detail of one logged third-party API call for a response: caller and app
 * identity, the request as sent (address, URI, method, query, headers, body), success flags and
 * failure messages for request and response, their times, retry status, and a nested group of
 * retry parameters repeating the request's address, URI, method, query, body and headers. Lombok
 * @Data generates the accessors, equals/hashCode and toString, while the Swagger annotations label
 * and order the fields in API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.springframework.http.HttpMethod;

/**
 * @description: 第三方接口详细信息
 */
@Data
@ApiModel(description = "三方接口详细信息")
public class ThirdApiLogDetailRespVO implements Serializable {

    /**
     * Fixed serialVersionUID keeps Java deserialization of earlier serialized instances working
     * while it stays unchanged.
     */
    private static final long serialVersionUID = 4278330152038430319L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "应用编码", position = 2)
    private String appCode;

    /**
     * Boolean wrapper, so null (unknown) is distinct from false.
     */
    @ApiModelProperty(value = "是否内部调用", position = 3)
    private Boolean server;

    @ApiModelProperty(value = "服务端地址", position = 4)
    private String serverAddr;

    @ApiModelProperty(value = "第三方应用名称", position = 5)
    private String thirdApp;

    /**
     * thirdApp, sourceSystem and targetSystem all share position 5, so position alone does not
     * decide their order in the docs.
     */
    @ApiModelProperty(value = "源系统", position = 5)
    private String sourceSystem;

    @ApiModelProperty(value = "目标系统", position = 5)
    private String targetSystem;

    @ApiModelProperty(value = "业务类型", position = 6)
    private String businessType;

    @ApiModelProperty(value = "业务数据标识", position = 7)
    private String businessKey;

    @ApiModelProperty(value = "请求用户ID", position = 8)
    private Long userId;

    @ApiModelProperty(value = "请求用户", position = 9)
    private String username;

    @ApiModelProperty(value = "请求的接口地址", position = 10)
    private String uri;

    /**
     * Typed as Spring's HttpMethod rather than a string, so only its defined methods can be held.
     */
    @ApiModelProperty(value = "请求方式", position = 11)
    private HttpMethod reqMethod;

    /**
     * Query parameters, and headers below, are kept as JSON text rather than maps, so callers must
     * parse them before use.
     */
    @ApiModelProperty(value = "请求的查询参数", position = 12)
    private String reqQueryParamsJson;

    @ApiModelProperty(value = "请求体", position = 13)
    private String reqBody;

    @ApiModelProperty(value = "请求头", position = 14)
    private String reqHeadersJson;

    @ApiModelProperty(value = "是否请求成功", position = 15)
    private Boolean reqSuccess;

    @ApiModelProperty(value = "请求失败信息", position = 16)
    private String reqFailMsg;

    @ApiModelProperty(value = "请求时间", position = 17)
    private LocalDateTime reqTime;

    @ApiModelProperty(value = "响应体", position = 18)
    private String respBody;

    @ApiModelProperty(value = "是否响应成功", position = 19)
    private Boolean respSuccess;

    @ApiModelProperty(value = "响应失败信息", position = 20)
    private String respFailMsg;

    @ApiModelProperty(value = "响应时间", position = 21)
    private LocalDateTime respTime;

    @ApiModelProperty(value = "重试失败原因", position = 22)
    private String retryFailReason;

    @ApiModelProperty(value = "是否是手动重试", position = 23)
    private Boolean manualRetry;

    /**
     * Position 31 sorts this nested object after every other field; it stays null until set.
     */
    @ApiModelProperty(value = "重试参数", position = 31)
    private RetryParamVO retryParam;

    @Data
    @ApiModel(value = "ThirdApiLogDetailRespVO.RetryParamVO", description = "重试参数")
    public static class RetryParamVO implements Serializable {
        private static final long serialVersionUID = 8045654400389544882L;

        @ApiModelProperty(value = "服务地址", position = 1)
        private String serverAddr;

        @ApiModelProperty(value = "请求的接口地址", position = 2)
        private String uri;

        @ApiModelProperty(value = "请求方式", position = 3)
        private HttpMethod reqMethod;

        @ApiModelProperty(value = "请求的查询参数", position = 4)
        private String reqQueryParamsJson;

        @ApiModelProperty(value = "请求体", position = 5)
        private String reqBody;

        @ApiModelProperty(value = "请求头", position = 6)
        private String reqHeadersJson;

    }

}
