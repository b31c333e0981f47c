/*
 * Carries the login settings returned to the front end: whether unified identity login is on and,
 * only when it is, where to authorize.
 */
package com.dradanex.cloudt.authorization.api.provider.cas.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 认证设置视图对象
 *
 */
@Data
@ApiModel(description = "认证配置信息")
public class AuthorizeSettingVO {

    @ApiModelProperty(value = "是否启用统一身份认证", position = 1)
    private Boolean enabled;

    @ApiModelProperty(value = "统一身份认证地址", position = 2)
    private String authorizeUrl;

    @ApiModelProperty(value = "统一身份认证服务器地址", position = 3)
    private String authServer;
}
