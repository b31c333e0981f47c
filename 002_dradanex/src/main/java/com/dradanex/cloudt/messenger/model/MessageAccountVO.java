/*
 * Serializable message account used as a sender or receiver: an account string that bean
 * validation rejects when blank, plus an optional nickname, with Lombok supplying accessors and
 * the no-arg and all-args constructors.
 */
package com.dradanex.cloudt.messenger.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息账号（发送人或接收人）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "消息账号")
public class MessageAccountVO implements Serializable {
    private static final long serialVersionUID = 5512906211543383617L;

    /**
     * 账号：邮箱地址、手机号或系统账号，依消息类型而定
     */
    @NotBlank(message = "账号不能为空")
    @ApiModelProperty(value = "账号：邮箱地址、手机号或系统账号", position = 1, required = true)
    private String account;

    /**
     * 昵称
     */
    @ApiModelProperty(value = "昵称", position = 2)
    private String nickName;

    /**
     * Shorthand for an account without a nickname; nickName stays null, which validation allows.
     */
    public MessageAccountVO(String account) {
        this.account = account;
    }
}
