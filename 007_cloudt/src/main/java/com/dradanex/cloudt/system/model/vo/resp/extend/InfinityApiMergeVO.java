/*
 * Carries one interface definition for an API response, merged with the connection settings of the
 * folder and platform it belongs to. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations document each field. Nothing in this class
 * resolves which level's settings apply; it only holds them side by side.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

import org.springframework.http.HttpMethod;

/**
 * 三方接口表
 */
@Data
@ApiModel("接口定义")
public class InfinityApiMergeVO {

    @ApiModelProperty("唯一标识")
    private Long id;

    @ApiModelProperty("平台编码")
    private String platformCode;

    @ApiModelProperty("分组id")
    private Long folderId;

    /**
     * The api, folder and platform groups each hold a server URL prefix, an auth method and an
     * auth account. Their Swagger labels repeat word for word, so only the field-name prefix tells
     * the three levels apart.
     */
    @ApiModelProperty("服务url前缀")
    private String apiServerUrl;

    @ApiModelProperty("认证方式")
    private String apiAuthMethod;

    @ApiModelProperty("认证账号")
    private String apiAuthAccount;

    /**
     * Folder-level copy of the same three connection settings.
     */
    @ApiModelProperty("服务url前缀")
    private String folderServerUrl;

    @ApiModelProperty("认证方式")
    private String folderAuthMethod;

    @ApiModelProperty("认证账号")
    private String folderAuthAccount;

    /**
     * Platform-level copy of the same three connection settings.
     */
    @ApiModelProperty("服务url前缀")
    private String platformServerUrl;

    @ApiModelProperty("认证方式")
    private String platformAuthMethod;

    @ApiModelProperty("认证账号")
    private String platformAuthAccount;

    @ApiModelProperty("接口编码")
    private String apiCode;

    @ApiModelProperty("接口名称")
    private String apiName;

    @ApiModelProperty("接口地址")
    private String apiUrl;

    /**
     * Typed as Spring's HttpMethod rather than a plain string.
     */
    @ApiModelProperty("请求方式")
    private HttpMethod requestMethod;

    @ApiModelProperty("接口状态")
    private Integer apiStatus;

    @ApiModelProperty("header参数")
    private String headerParam;

    @ApiModelProperty("查询参数")
    private String queryParam;

    @ApiModelProperty("路径参数")
    private String pathParam;

    @ApiModelProperty("媒体类型")
    private String mediaType;

    @ApiModelProperty("body参数")
    private String bodyParam;

    @ApiModelProperty("响应报文结构")
    private String response;

    /**
     * These response-handling values are stored as plain strings; nothing here parses or checks
     * them.
     */
    @ApiModelProperty("响应成功字段")
    private String responseSuccessSpel;

    @ApiModelProperty("响应成功状态值")
    private String responseSuccessStatus;

    @ApiModelProperty("响应错误信息字段")
    private String responseErrorMessageSpel;

    @ApiModelProperty("文档说明(支持markdown)")
    private String description;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Audit fields recording who created and last changed the record, and when.
     */
    @ApiModelProperty("记录创建者id")
    private Long createUserId;

    @ApiModelProperty("记录创建者")
    private String creator;

    @ApiModelProperty("记录创建时间")
    private java.time.LocalDateTime createTime;

    @ApiModelProperty("记录最后更新者id")
    private Long modifyUserId;

    @ApiModelProperty("记录最后更新者")
    private String updater;

    @ApiModelProperty("记录最后更新时间")
    private java.time.LocalDateTime modifyTime;

}
