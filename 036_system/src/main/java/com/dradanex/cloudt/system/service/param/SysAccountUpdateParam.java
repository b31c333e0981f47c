/*
 * Request body for changing a user's account, currently a mobile number. The old account is
 * verified first, which returns a verifyId. That ID is then sent here with the new account and its
 * verification code.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "修改账号")
@Data
public class SysAccountUpdateParam implements Serializable {

    private static final long serialVersionUID = 8430483914823578416L;

    /**
     * 新账号
     */
    @ApiModelProperty(value="新账号", position = 1, required = true)
    @NotBlank(message = "手机号不能为空")
    private String account;

    /**
     * 账号类型（mobile-手机号，email-邮箱，目前仅支持手机号）
     */
    @ApiModelProperty(value="账号类型（mobile-手机号，email-邮箱，目前仅支持手机号），默认手机号", position = 2)
    private String accountType;

    /**
     * 验证码
     */
    @ApiModelProperty(value="验证码", position = 3, required = true)
    @NotBlank(message = "验证码不能为空")
    private String verifyCode;

    /**
     * 校验标识，校验老账号时返回的标识
     */
    @ApiModelProperty(value="校验标识，校验老账号时返回的标识", position = 4)
    @NotBlank(message = "请先校验之前的手机号")
    private String verifyId;
}
