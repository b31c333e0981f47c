/*
 * Holds the parts of an outbound HTTP call (header, query, path, body and form parameters)
 * alongside an API configuration. The URL, auth method, HTTP method and media type getters read
 * from apiConfig rather than from their own fields, so apiConfig must be set before any of them,
 * or the media-type checks, are used. The media type code decides whether a body is sent and
 * whether it is form or object data.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.system.common.MediaType;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

import org.springframework.http.HttpMethod;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.BodyInserters;

/**
 * HTTP参数
 */
@Data
@Builder
@ToString
@ApiModel("接口请求参数")
public class HttpParam {
    @ApiModelProperty("业务主键")
    private String bizKey;

    @ApiModelProperty("接口地址")
    private String url;

    @ApiModelProperty("认证方式")
    private String authMethod;

    @ApiModelProperty("请求方式")
    @Enumerated(EnumType.STRING)
    private HttpMethod requestMethod;

    @ApiModelProperty("请求头的媒体类型")
    private String mediaType;

    @ApiModelProperty("接口配置")
    private InfinityApiDetailVO apiConfig;

    @ApiModelProperty("header参数")
    private MultiValueMap<String, String> headerParam;

    @ApiModelProperty("查询参数")
    private MultiValueMap<String, String> queryParam;

    @ApiModelProperty("路径参数")
    private Map<String , String> pathParam;

    @ApiModelProperty("body参数")
    private Object bodyParam;

    @ApiModelProperty("formdata参数")
    private MultiValueMap<String, Object> formParam;

    @JsonIgnore
    @ApiModelProperty("平台编码")
    public String getPlatformCode() {
        // Throws NullPointerException when apiConfig was never set.
        return apiConfig.getPlatformCode();
    }

    @JsonIgnore
    @ApiModelProperty("接口编码")
    public String getApiCode() {
        return apiConfig.getApiCode();
    }

    public String getUrl() {
        // Joins server and API URL with no separator added, so any slash must come from one of the
        // two values.
        return apiConfig.getServerUrl() + apiConfig.getApiUrl();
    }

    public String getAuthMethod(){
        return apiConfig.getAuthMethod();
    }

    public HttpMethod getRequestMethod() {
        return apiConfig.getRequestMethod();
    }

    public String getMediaType() {
        return apiConfig.getMediaType();
    }

    @JsonIgnore
    public boolean needBodyParam(){
        // A body is needed only when the media type is not the "none" code and at least one of
        // bodyParam or formParam is non-null; a null media type throws here.
        return !getMediaType().equals(MediaType.MIME_NONE.getCode()) &&
                (ObjectUtil.isNotNull(getBodyParam()) || ObjectUtil.isNotNull(getFormParam()));
    }

    @JsonIgnore
    public boolean formData(){
        // Exact, case-sensitive match against the multipart and urlencoded codes.
        return List.of(MediaType.MIME_MULTIPART_FORM_DATA.getCode(), MediaType.MIME_FORM_URLENCODED.getCode()).contains(getMediaType());
    }

    @JsonIgnore
    public boolean objectData(){
        return List.of(MediaType.MIME_JSON_UTF8.getCode(), MediaType.MIME_TEXT_PLAIN.getCode()).contains(getMediaType());
    }

    @JsonIgnore
    public BodyInserters.MultipartInserter getBodyFormData() {
        // Wraps formParam directly, so it should be non-null when formData() is true.
        return BodyInserters.fromMultipartData(formParam);
    }
}
