/*
 * Describes a single integrated platform with the same identity, URL and authentication fields as
 * the paging row, plus a markdown description but no audit fields. Lombok generates every
 * accessor, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * 接口平台(对接系统)VO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel("接口平台(对接系统)")
public class ThirdApiRespVO implements Serializable {

    @ApiModelProperty(value = "唯一标识")
    private Long id;

    @ApiModelProperty(value = "平台名称")
    private String platformName;

    @ApiModelProperty(value = "平台编码")
    private String platformCode;

    @ApiModelProperty(value = "服务url前缀")
    private String serverUrl;

    @ApiModelProperty(value = "认证方式")
    private String authMethod;

    /**
     * Unlike the paging row, this name has no derived getter, so it stays null unless the code
     * building the response sets it.
     */
    @ApiModelProperty(value = "认证方式中文")
    private String authMethodName;

    @ApiModelProperty(value = "BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;

    @ApiModelProperty(value = "OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;

    @ApiModelProperty(value = "文档说明(支持markdown)")
    private String description;

    @ApiModelProperty(value = "备注")
    private String remark;
}
