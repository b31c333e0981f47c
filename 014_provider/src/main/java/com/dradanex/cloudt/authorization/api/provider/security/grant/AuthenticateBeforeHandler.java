/*
 * Hook that the login filter calls for each handler bean, after building the login token and
 * before authenticating it.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 认证前处理类
 * 在用户认证请求过程中，认证前触发此处理
 */
public interface AuthenticateBeforeHandler {

    void handle(HttpServletRequest request, HttpServletResponse response);

}
