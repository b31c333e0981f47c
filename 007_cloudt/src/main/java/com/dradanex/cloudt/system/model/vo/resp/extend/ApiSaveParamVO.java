/*
 * Carries the fields submitted when saving an external API definition: target platform,
 * authentication details, request method and parameters, the expected response structure and how
 * success is read from it. Lombok generates the accessors, equals, hashCode and toString, and the
 * validation constraints reject missing required values whenever the object is validated.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.http.HttpMethod;

@Data
@ApiModel("接口定义")
public class ApiSaveParamVO {
    /**
     * A null id marks a definition that has not been stored yet; isNew relies on this.
     */
    @ApiModelProperty("唯一标识")
    private Long id;

    @ApiModelProperty("平台编码")
    @NotBlank(message = "平台编码必填")
    private String platformCode;

    @ApiModelProperty("分组id")
    private Long folderId;

    @ApiModelProperty("服务url前缀")
    private String serverUrl;

    /**
     * Required, yet nothing here ties authMethod to any of the optional account fields below.
     */
    @ApiModelProperty("认证方式")
    @NotBlank(message = "认证方式必填")
    private String authMethod;

    @ApiModelProperty("认证账号")
    private String authAccount;

    @ApiModelProperty("BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;

    @ApiModelProperty("OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;

    @ApiModelProperty("接口编码")
    @NotBlank(message = "接口编码必填")
    private String apiCode;

    @ApiModelProperty("接口名称")
    @NotBlank(message = "接口名称必填")
    private String apiName;

    @ApiModelProperty("接口地址")
    @NotBlank(message = "接口地址必填")
    private String apiUrl;

    @ApiModelProperty("请求方式")
    @NotNull(message = "请求方式必填")
    @Enumerated(EnumType.STRING)
    private HttpMethod requestMethod;

    @ApiModelProperty("接口状态")
    @NotNull(message = "接口状态必填")
    private Integer apiStatus;

    @ApiModelProperty("header参数")
    private List<FormColumnDefinition> headerParam;

    @ApiModelProperty("查询参数")
    private List<FormColumnDefinition> queryParam;

    @ApiModelProperty("路径参数")
    private List<FormColumnDefinition> pathParam;

    @ApiModelProperty("媒体类型")
    private String mediaType;

    /**
     * Typed as Object, so any deserialized body shape is accepted without a declared structure.
     */
    @ApiModelProperty("body参数")
    private Object bodyParam;

    @ApiModelProperty("响应报文结构")
    private JsonColumnDefinition response;

    /**
     * These three response fields are plain optional strings; nothing here checks that they are
     * filled together.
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
     * 判断此接口定义是否为新创建的
     */
    public boolean isNew() {
        // True only when id is null, so a request without an id counts as new, while an id of 0
        // still counts as existing.
        return ObjectUtil.isNull(this.id);
    }
}
