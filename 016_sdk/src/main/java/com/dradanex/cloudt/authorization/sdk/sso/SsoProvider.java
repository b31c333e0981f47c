package com.dradanex.cloudt.authorization.sdk.sso;

import com.dradanex.cloudt.authorization.sdk.sso.common.TicketAuthentication;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;

/**
 * SSO服务代理，与业务系统对接，对接各自系统的登录或认证
 * <p>
 * 1、你可以通过ticket认证接入系统登录或认证
 * 2、你也可以忽略ticket认证直接认为已认证
 *
 */
public interface SsoProvider {

    /**
     * 处理ticket前判断是否认证
     *
     * @param request  请求
     * @return true代表已认证，false表示未认证需要到授权服务器认证
     */
    default boolean isAuthenticated(HttpServletRequest request) {
        // With the default false, every authorize request goes through ticket validation.
        // Returning true answers "authorized" at once with a null token and skips the ticket
        // entirely.
        return false;
    }

    /**
     * 跟SSO服务对接，通过ticket认证
     *
     * @param request        请求
     * @param authentication 待认证信息
     * @return 记录认证信息，包括ticket、用户信息和用户角色信息
     * @throws AuthenticationException 用户未认证异常
     */
    TicketAuthentication authentication(HttpServletRequest request, HttpServletResponse response,
                                        TicketAuthentication authentication) throws AuthenticationException;

    /**
     * 退出登录
     *
     * @param request  请求
     * @param response 响应
     * @param ticket   当前ticket
     */
    void clearToken(HttpServletRequest request, HttpServletResponse response, String ticket);

}
