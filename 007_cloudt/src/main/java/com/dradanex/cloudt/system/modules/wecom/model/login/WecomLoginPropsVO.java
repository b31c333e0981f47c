/*
 * Login settings sent to the client: enabled is true only when the current tenant has a WeCom
 * account, and in that case corpid and agentid come from its configuration.
 */
package com.dradanex.cloudt.system.modules.wecom.model.login;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 企微登录配置
 */
@ApiModel(description = "企微登录配置")
@Data
public class WecomLoginPropsVO implements Serializable {

    private static final long serialVersionUID = 5012870342157609183L;

    @ApiModelProperty(value = "是否已配置企微")
    private Boolean enabled;

    @ApiModelProperty(value = "企业ID")
    private String corpid;

    @ApiModelProperty(value = "应用ID")
    private String agentid;
}
