package com.dradanex.cloudt.authorization.api.provider.security.handler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 登出重定向处理器
 *
 */
public interface LogoutRedirectHandler {

    /**
     * 根据当前请求确定登出后 url 地址
     *
     * @param request  请求
     * @param response 响应
     * @return 登出后 url
     */
    String determineUrlToUseForThisRequest(HttpServletRequest request, HttpServletResponse response);
}
