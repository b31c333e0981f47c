/*
 * Lists the purposes an SMS verification code can be issued for; LOGIN is the only constant.
 */
package com.dradanex.cloudt.authorization.api.provider.config.system;

/**
 * 短信验证码的业务类型
 */
public enum SmsCodeEnum {
    LOGIN
}
