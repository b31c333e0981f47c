package com.dradanex.cloudt.authorization.api.provider.config.system;

/**
 * 验证码枚举类
 */
public enum CaptchaEnum {
    /**
     * 登录
     */
    LOGIN
}
