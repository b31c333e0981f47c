package com.dradanex.cloudt.authorization.sdk.sso.common;

/**
 * SSO查询用户参数类型
 *
 */
public enum SsoAccountType {
    /**
     * user id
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
     * 邮箱
     */
    EMAIL
}
