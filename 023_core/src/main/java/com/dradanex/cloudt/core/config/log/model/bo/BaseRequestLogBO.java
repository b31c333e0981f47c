/*
 * Common request-log data for log record types: request and response times, caller details, the
 * URI, parameters and body, and the outcome as result code, message, returned object and any
 * thrown exception. It is abstract, so only subclasses are instantiated.
 */
package com.dradanex.cloudt.core.config.log.model.bo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString; chain accessors make each
 * setter return this, so a record can be filled in one expression.
 */
@Data
@Accessors(chain = true)
public abstract class BaseRequestLogBO implements Serializable {
    private static final long serialVersionUID = 8737764595710226211L;

    /**
     * 请求时间
     */
    private LocalDateTime requestTime;

    /**
     * 响应时间
     */
    private LocalDateTime responseTime;

    /**
     * 签名
     */
    private String token;

    /**
     * 请求 application
     */
    private String userAgent;

    /**
     * 请求方法 GET、POST等
     */
    private String method;

    /**
     * 请求参数contentType
     */
    private String reqContentType;

    /**
     * 请求uri
     */
    private String uri;

    /**
     * 方法名-注解说明
     */
    private String operation;

    /**
     * 请求IP
     */
    private String reqIp;

    /**
     * 请求外网IP
     */
    private String reqOuterIp;

    /**
     * 请求参数
     */
    private String queryParams;

    /**
     * 请求主体参数
     */
    private List<Object> requestBody;

    /**
     * 结果状态
     */
    private Integer resultCode;

    /**
     * 错误信息
     */
    private String msg;

    /**
     * 返回参数
     */
    private Object result;

    /**
     * 异常
     */
    private Throwable throwable;
}
