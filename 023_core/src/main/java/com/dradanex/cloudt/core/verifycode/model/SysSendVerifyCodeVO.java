/*
 * Request body for sending a code: the receiving account, whose non-blank value is checked by bean
 * validation, an optional account type and an optional mail configuration code. A blank account
 * type is sent as mobile.
 */
package com.dradanex.cloudt.core.verifycode.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 发送验证码的参数
 */
@Data
@ApiModel("发送验证码")
public class SysSendVerifyCodeVO implements Serializable {
    private static final long serialVersionUID = -3218871532118263771L;

    @ApiModelProperty(value = "接收验证码的账号，手机号或邮箱", required = true)
    @NotBlank(message = "账号为空")
    private String account;

    @ApiModelProperty("账号类型：mobile-手机号（默认），email-邮箱")
    private String accountType;

    @ApiModelProperty("发送邮件时使用的邮件配置编码")
    private String mailConfigCode;
}
