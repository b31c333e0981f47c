/*
 * User account data returned over remote calls: identity, names, contacts, source and status
 * flags, plus an avatar location and file code.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户账号信息
 */
@Data
@ApiModel(description = "用户账号信息")
public class SysUserRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;

    @ApiModelProperty("用户来源")
    private String sourceType;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    /**
     * Boolean wrapper, so null is distinct from false for the reset flag.
     */
    @ApiModelProperty("是否需重置密码")
    private Boolean needReset;

    /**
     * avatarUrl is a location and avatarCode a file code; they are separate fields, and nothing
     * here keeps them in step.
     */
    @ApiModelProperty("头像地址")
    private String avatarUrl;

    @ApiModelProperty("头像文件编码")
    private String avatarCode;
}
