/*
 * Message that carries a generated code to a sender: business type, account and its type, the
 * code, and the mail configuration code for email.
 */
package com.dradanex.cloudt.core.verifycode.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 验证码消息
 */
@Data
public class VerifyCodeMessengerBO implements Serializable {
    private static final long serialVersionUID = 6017453823427264310L;

    /**
     * 业务类型
     */
    private String businessType;

    /**
     * 接收验证码的账号，手机号或邮箱
     */
    private String account;

    /**
     * 账号类型：mobile-手机号，email-邮箱
     */
    private String accountType;

    /**
     * 验证码
     */
    private String verifyCode;

    /**
     * 发送邮件时使用的邮件配置编码
     */
    private String mailConfigCode;
}
