/*
 * Holds just the request parts needed to resend a third-party API call: server address, URI, HTTP
 * method, multi-valued query parameters, body and headers, with uri required non-blank when this
 * object is validated directly.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.http.HttpMethod;

/**
 * 第三方接口重试参数DTO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ThirdApiRetryParamDTO implements Serializable {

    /**
     * Stays fixed so serialized copies, including those nested in ThirdApiLogDTO, still
     * deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 2296042463879798961L;

    /**
     * 服务器地址
     */
    private String serverAddr;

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
}
