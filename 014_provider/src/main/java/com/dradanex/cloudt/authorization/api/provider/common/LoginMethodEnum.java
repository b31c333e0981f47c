package com.dradanex.cloudt.authorization.api.provider.common;

/**
 * 登录方式
 */
public enum LoginMethodEnum {
    /**
     * 系统内置的登录方式
     */
    INNER
}
