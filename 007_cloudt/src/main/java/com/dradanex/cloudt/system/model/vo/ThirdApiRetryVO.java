/*
 * Carries what is needed to send a third-party API call again: target server, request URI, HTTP
 * method, query parameters, body and headers. Bean validation rejects a blank uri; the other
 * fields have no constraint here.
 */
package com.dradanex.cloudt.system.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;

import org.springframework.http.HttpMethod;

/**
 * 第三方接口重试对象
 */
@Data
@ApiModel(description = "重试参数")
public class ThirdApiRetryVO implements Serializable {

    private static final long serialVersionUID = -8734981370657618562L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "服务端地址", position = 2)
    private String serverAddr;

    @ApiModelProperty(value = "请求的接口地址", position = 3)
    @NotBlank(message = "接口地址为空")
    private String uri;

    @ApiModelProperty(value = "请求方式", position = 4)
    private HttpMethod reqMethod;

    /**
     * Each query parameter name maps to an array, so one name can hold several values.
     */
    private Map<String, String[]> reqQueryParams;

    private String reqBody;

    /**
     * Headers use the same name-to-array shape, keeping every value of a repeated header.
     */
    private Map<String, String[]> reqHeaders;

}
