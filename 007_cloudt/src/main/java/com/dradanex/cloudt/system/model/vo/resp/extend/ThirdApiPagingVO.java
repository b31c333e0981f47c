/*
 * Carries one row of a paged listing of integrated platforms: identity, server URL prefix,
 * authentication settings with nested BasicAuth or OAuth2 account objects, and audit fields.
 * Lombok generates the accessors, equals, hashCode and toString. The exception is the auth method
 * display name, which is computed from the stored code.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.cloudt.system.common.AuthMethod;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 接口平台(对接系统)VO
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel("接口平台(对接系统)")
public class ThirdApiPagingVO implements Serializable {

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

    @ApiModelProperty(value = "认证方式中文")
    private String authMethodName;

    @ApiModelProperty(value = "BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;

    @ApiModelProperty(value = "OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "记录创建者id")
    private Long createUserId;

    @ApiModelProperty(value = "记录创建者")
    private String creator;

    @ApiModelProperty(value = "记录创建时间")
    private LocalDateTime createTime;

    @ApiModelProperty(value = "记录最后更新者id")
    private Long modifyUserId;

    @ApiModelProperty(value = "记录最后更新者")
    private String updater;

    @ApiModelProperty(value = "记录最后更新时间")
    private LocalDateTime modifyTime;

    /**
     * 获取方法中文名称
     */
    public String getAuthMethodName() {
        // Lombok does not generate a getter that is already written by hand, so this name is
        // looked up from authMethod through AuthMethod.fromCode on every call rather than read
        // from the authMethodName field, and it changes whenever authMethod is set.
        return AuthMethod.fromCode(authMethod);
    }
}
