/*
 * Holds an account, an optional account type and a verification code to be checked. @NotBlank
 * rejects an account or verifyCode that is null, empty or only whitespace. accountType has no
 * constraint, so null passes validation.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 校验验证码
 * </p>
 */
@Data
@ApiModel(description = "校验验证码")
public class SysVerifyCodeParam implements Serializable {
    /**
     * An explicit value keeps serialized forms compatible when the class is rebuilt.
     */
    private static final long serialVersionUID = -8700967822947090412L;

    /**
     * 账号
     */
    @ApiModelProperty(value = "账号", position = 1, required = true)
    @NotBlank(message = "手机号不能为空")
    private String account;

    /**
     * 账户类型
     */
    @ApiModelProperty(value = "账号类型（mobile-手机号，email-邮箱，目前仅支持手机号），默认手机号", position = 2)
    private String accountType;

    /**
     * 验证码
     */
    @ApiModelProperty(value = "验证码", position = 3, required = true)
    @NotBlank(message = "验证码不能为空")
    private String verifyCode;
}
