/*
 * Handles logout and returns the current user. Logout picks a redirect target, invalidates the
 * HTTP sessions, clears the security context, and then calls the delegate logout callbacks with
 * the token and user captured beforehand. It then either redirects or returns the username in an
 * ApiResult. A redirectUrl request parameter is only honoured when it is relative or points at the
 * request's own host. Otherwise the optional LogoutRedirectHandler chooses the target.
 */
package com.dradanex.cloudt.authorization.api.provider.security.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.AuthenticationService;
import com.dradanex.cloudt.authorization.api.provider.security.handler.LogoutRedirectHandler;
import com.dradanex.cloudt.authorization.api.provider.security.listener.HttpSessionHolder;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.StringUtils;

/**
 * 默认认证服务实现
 *
 */
public class DefaultAuthenticationService implements AuthenticationService {

    private static final Logger logger = LogManager.getLogger(DefaultAuthenticationService.class);

    public static final String DEFAULT_SESSION_ID = "JSESSIONID";


    private final DelegateAuthenticationCallable delegateCallable;
    private final LogoutRedirectHandler logoutRedirectHandler;

    public DefaultAuthenticationService(DelegateAuthenticationCallable delegateCallable, LogoutRedirectHandler logoutRedirectHandler) {
        this.delegateCallable = delegateCallable;
        this.logoutRedirectHandler = logoutRedirectHandler;
    }

    @Override
    public ApiResult<String> logout(HttpServletRequest request, HttpServletResponse response) {
        // Token and user are read before the context is cleared below, since they are gone
        // afterwards.
        String logoutChannel = SecurityContextUtil.currentToken();
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        String redirectUrl = request.getParameter("redirectUrl");
        // A blank or off-site redirectUrl is replaced by the handler's choice, or by null when no
        // handler is configured.
        if(CharSequenceUtil.isBlank(redirectUrl) || !isSameSiteRedirect(redirectUrl, request)) {
            redirectUrl = (logoutRedirectHandler == null) ? null : logoutRedirectHandler.determineUrlToUseForThisRequest(request, response);
        }
        String username = null;
        // The username is only reported when a token was present, so an anonymous logout returns
        // ok with null.
        if(StringUtils.hasText(logoutChannel) && user != null) {
            username = user.getUsername();
        }
        this.invalidateSessions(request, response);
        // Callbacks run after invalidation and receive the values captured before it.
        this.delegateCallable.onLogout(request, response, logoutChannel, user);
        if (StringUtils.hasText(redirectUrl)) {
            try {
                // Returns null because the redirect has already committed the response.
                response.sendRedirect(redirectUrl);
                return null;
            } catch (IOException e) {
                logger.error(redirectUrl + "重定向异常：", e);
                return ApiResult.fail();
            }
        }

        return ApiResult.ok(username);
    }

    @Override
    public ApiResult<GeneralUserDetails> currentUser() {
        // Throws when nobody is authenticated. The password is blanked on the returned object
        // before it goes out in the result.
        GeneralUserDetails userDetails = SecurityContextUtil.currentUserIfUnauthorizedThrow();
        // 设置密码为空
        userDetails.getUser().setPassword("");
        return ApiResult.ok(userDetails);
    }

    private static boolean isSameSiteRedirect(String url, HttpServletRequest request) {
        try {
            URI uri = new URI(url);
            if (uri.getScheme() == null && uri.getRawAuthority() == null) {
                return !url.startsWith("//") && !url.contains("\\");
            }
            return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
                    && request.getServerName().equalsIgnoreCase(uri.getHost());
        } catch (URISyntaxException e) {
            return false;
        }
    }

    /**
     * Session手动注销
     * @param httpServletRequest 请求
     * @param response 响应
     */
    private void invalidateSessions(HttpServletRequest httpServletRequest, HttpServletResponse response) {
        String sessionId = null;
        // The X-Auth-SID parameter takes precedence, and the header is used when the parameter is
        // blank.
        sessionId = CharSequenceUtil.blankToDefault(
                httpServletRequest.getParameter("X-Auth-SID"),
                httpServletRequest.getHeader("X-Auth-SID"));
        if(StringUtils.hasText(sessionId)) {
            // This invalidates a session looked up by the supplied id, which can differ from the
            // session bound to this request.
            HttpSession httpSession = HttpSessionHolder.getSession(sessionId);
            if (httpSession != null) {
                httpSession.invalidate();
            }
        }
        // getSession(false) avoids creating a new session just to invalidate it.
        HttpSession httpSession = httpServletRequest.getSession(false);
        if (httpSession != null) {
            httpSession.invalidate();
        }
        // Clear the SecurityContextHolder
        SecurityContext context = SecurityContextHolder.getContext();
        SecurityContextHolder.clearContext();
        context.setAuthentication(null);
    }
}
