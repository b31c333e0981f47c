/*
 * Paths that any logged-in user may call without an API permission, each held as an Ant-style path
 * plus an optional HTTP method.
 */
package com.dradanex.cloudt.security.common;

import org.springframework.http.HttpMethod;

/**
 * <p>免鉴权接口：登录用户均可访问，不需要接口权限</p>
 */
public enum PermissionWhiteListEnum {

    /**
     * 当前登录用户的个人信息、菜单及修改密码等接口
     */
    CURRENT_USER("/mng/index/user/**", null),

    /**
     * 错误页
     */
    ERROR("/error", null),
    ;

    /** 路径，Ant Path 表达式 */
    private final String path;

    /** 请求方法，为空时不限 */
    private final HttpMethod method;

    PermissionWhiteListEnum(String path, HttpMethod method) {
        this.path = path;
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public HttpMethod getMethod() {
        return method;
    }
}
