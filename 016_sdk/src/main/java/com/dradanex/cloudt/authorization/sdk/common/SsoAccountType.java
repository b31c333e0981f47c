package com.dradanex.cloudt.authorization.sdk.common;

/**
 * 单点登录传参时，账号的类型
 *
 */
public enum SsoAccountType {
    /**
     * 用户主键ID
     */
    USER_ID,
    /**
     * 用户名
     */
    USER_NAME,
    /**
     * 手机号
     */
    MOBILE,
    /**
     * 电子邮件
     */
    EMAIL
}
