/*
 * Carries one interface folder back to API clients: its platform, name, server URL prefix,
 * authentication settings with Basic Auth and OAuth 2.0 account objects, and markdown
 * documentation; the authentication method's display name is computed from the stored code.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import com.dradanex.cloudt.system.common.AuthMethod;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 接口分组 VO
 * <p/>
 */
@ApiModel("接口分组")
@Data
public class FolderRespVO implements Serializable {


    @ApiModelProperty("唯一标识")
    private Long id;

    @ApiModelProperty("平台编码")
    private String platformCode;

    @ApiModelProperty("目录名称")
    private String folderName;

    @ApiModelProperty("服务url前缀")
    private String serverUrl;

    @ApiModelProperty("认证方式")
    private String authMethod;

    /**
     * Setting this field has no effect on reads, because the getter below ignores it.
     */
    @ApiModelProperty("认证方式中文")
    private String authMethodName;

    @ApiModelProperty("BasicAuth 认证账号")
    private BasicAuthAccountVO basicAuthAccount;

    @ApiModelProperty("OAuth2.0 认证账号")
    private OAuth2AccountVO oauth2Account;

    @ApiModelProperty("文档说明(支持markdown)")
    private String description;

    @ApiModelProperty("备注")
    private String remark;

    public FolderRespVO() {
    }

    /**
     * Replaces the Lombok-generated getter, so the name is looked up from authMethod each time it
     * is read, including when the object is serialized.
     */
    public String getAuthMethodName() {
        return AuthMethod.fromCode(this.authMethod);
    }
}
