/*
 * Servlet filter that answers two configured SSO endpoints itself and passes every other request
 * down the chain. On the authorize endpoint it takes the ticket from the TicketResolver, turns it
 * into user info through the authorization server, lets the optional SsoProvider authenticate it,
 * runs the optional success or failure handler, saves the ticket and writes a JSON result. On the
 * revoke endpoint it clears the business token, revokes the ticket on the server unless the call
 * came from the server, and clears the local ticket. Responses are AuthorizedResult objects
 * serialized as JSON with status 200 or 401.
 */
package com.dradanex.cloudt.authorization.sdk.sso.configurer.filter;

import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.SsoProvider;
import com.dradanex.cloudt.authorization.sdk.sso.TicketResolver;
import com.dradanex.cloudt.authorization.sdk.sso.common.SdkSsoConstants;
import com.dradanex.cloudt.authorization.sdk.sso.common.TicketAuthentication;
import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.authorization.sdk.util.AuthorizationServerHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 单点登录过滤
 *
 */
public class CloudtSsoFilter extends OncePerRequestFilter {

    public CloudtSsoFilter(AuthorizationSdkProperties properties) {
        this.properties = properties;
    }

    private static final Logger logger = LoggerFactory.getLogger(CloudtSsoFilter.class);

    private final AuthorizationSdkProperties properties;
    /**
     * Used without null checks by both endpoint handlers, so it must be set before the filter
     * receives requests.
     */
    private TicketResolver ticketResolver;
    /**
     * Optional; when null the ticket user info is accepted with an empty authority list.
     */
    private SsoProvider ssoProvider;
    private AuthenticationSuccessHandler authenticationSuccessHandler;
    private AuthenticationFailureHandler authenticationFailureHandler;
    private final AuthorizationServerHelper authorizationServerHelper = AuthorizationServerHelper.getInstance();
    private final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * The authorize endpoint is checked first; matched requests end here and never reach the next
     * filter.
     */
    @Override
    protected void doFilterInternal(HttpServletRequest request,
                                    HttpServletResponse response,
                                    FilterChain chain)
            throws ServletException, IOException {
        // 结束匹配请求，交给下一个过滤器处理
        if (isAuthorizeRequest(request)) {
            handleAuthorize(request, response);
        } else if (isRevokeRequest(request)) {
            handleRevoke(request, response);
        } else {
            chain.doFilter(request, response);
        }
    }

    public void setSsoProvider(SsoProvider ssoProvider) {
        this.ssoProvider = ssoProvider;
    }

    public void setTicketResolver(TicketResolver ticketResolver) {
        this.ticketResolver = ticketResolver;
    }

    public void setAuthenticationSuccessHandler(AuthenticationSuccessHandler authenticationSuccessHandler) {
        this.authenticationSuccessHandler = authenticationSuccessHandler;
    }

    public void setAuthenticationFailureHandler(AuthenticationFailureHandler authenticationFailureHandler) {
        this.authenticationFailureHandler = authenticationFailureHandler;
    }

    /**
     * 处理认证请求，不被过滤器拦截
     */
    private void handleAuthorize(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // 业务系统可以主动处理是否token已可用再进行下面流程
        if (ssoProvider != null && ssoProvider.isAuthenticated(request)) {
            // 此时告诉前端代表已认证
            writeAuthorizedResult(response, false, null);
            return;
        }

        // 从各自系统中获取ticket
        UserInfoDTO userInfo = null;
        String ticket = ticketResolver.obtain(request);
        // A blank ticket skips the server lookup and leaves userInfo null, which produces a 401.
        if (StringUtils.hasText(ticket)) {
            userInfo = resolveUserInfo(ticket);
        }
        if (userInfo == null) {
            writeUnauthorized(response);
            return;
        }

        // Provisional authentication passed to the provider, which returns the one used from here
        // on.
        TicketAuthentication authentication = new TicketAuthentication(ticket, userInfo);
        if (this.ssoProvider != null) {
            try {
                authentication = this.ssoProvider.authentication(request, response, authentication);
            } catch (Exception e) {
                logger.info("认证失败：{}", e.getMessage());
                writeUnauthorized(response);
                return;
            }
        } else {
            // Without a provider, the three-argument constructor with an empty authority list is
            // used.
            authentication = new TicketAuthentication(ticket, userInfo, Collections.emptyList());
        }

        // 认证结果处理
        if (authentication.isAuthenticated()) {
            // 调用认证成功处理
            if (this.authenticationSuccessHandler != null) {
                // The handler runs before the ticket is saved and the JSON body is written, so the
                // handler must not take over the response body.
                this.authenticationSuccessHandler.onAuthenticationSuccess(request, response, authentication);
            }
        } else {
            // 调用认证失败处理
            if (this.authenticationFailureHandler != null) {
                // The failure handler is called first and the 401 body is still written after it.
                this.authenticationFailureHandler.onAuthenticationFailure(request, response,
                        new AuthenticationServiceException("认证失败"));
            }
            writeUnauthorized(response);
            return;
        }

        // 保存认证的ticket
        ticketResolver.save(request, response, ticket);
        // 告诉前端返回的认证状态
        writeAuthorizedResult(response, true, authentication.getToken());
    }

    /**
     * 处理注销请求，不被过滤器拦截
     */
    private void handleRevoke(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // May be null or blank; the provider's clearToken is called with it anyway.
        final String ticket = ticketResolver.obtain(request);
        // 清除业务存在的token
        if (this.ssoProvider != null) {
            this.ssoProvider.clearToken(request, response, ticket);
        }

        // 认证服务器中销毁ticket
        if (StringUtils.hasText(ticket)) {
            // A server parameter equal to true, ignoring case, marks a logout coming from the
            // authorization server, so the ticket is not revoked there again but is still cleared
            // locally.
            final boolean sync = "true".equalsIgnoreCase(request.getParameter(
                    SdkSsoConstants.PARAM_SSO_SERVER));
            if (!sync) {
                authorizationServerHelper.revokeTicket(this.properties.getAuthServer(), ticket);
            }
            ticketResolver.clear(request, response);
        }

        // 告诉前端未认证
        writeUnauthorized(response);
    }

    /**
     * 是否认证请求
     */
    private boolean isAuthorizeRequest(HttpServletRequest request) {
        // With no endpoint configured, this logs an error for every request passing through the
        // filter.
        if (!StringUtils.hasText(this.properties.getSso().getAuthorizeEndpoint())) {
            logger.error("单点登录拦截失效，认证地址未配置！");
            return false;
        }

        // 判断URI路径一致，处理认证逻辑
        if (!request.getRequestURI().equals(this.properties.getSso().getAuthorizeEndpoint())) {
            return false;
        }
        return true;
    }

    /**
     * 是否撤销认证请求
     */
    private boolean isRevokeRequest(HttpServletRequest request) {
        // With no revoke endpoint configured, every request through the filter logs this error.
        if (!StringUtils.hasText(this.properties.getSso().getAuthorizeRevokeEndpoint())) {
            logger.error("单点登录的注销地址未配置！");
            return false;
        }

        // 判断URI路径一致，处理注销逻辑
        if (!request.getRequestURI().equals(this.properties.getSso().getAuthorizeRevokeEndpoint())) {
            return false;
        }
        return true;
    }

    /**
     * Server errors are logged and turned into null, so the caller answers 401 instead of failing
     * the request.
     */
    private UserInfoDTO resolveUserInfo(String ticket) {
        // 调用认证中心失败，过滤流程，前端进行继续认证，即登录
        UserInfoDTO userInfo = null;
        try {
            userInfo = this.authorizationServerHelper.ticket2UserInfo(this.properties.getAuthServer(), ticket);
        } catch (Exception e) {
            // Uses the logger inherited from the Spring filter base class, not the static SLF4J
            // one.
            super.logger.error("单点登录异常：", e);
        }
        if (userInfo == null) {
            logger.info("未解析到有效用户信息，需登录");
        }
        return userInfo;
    }

    /**
     * isSSOLogin picks the message: true after ticket authentication, false when the provider
     * reported the request already authenticated.
     */
    private void writeAuthorizedResult(HttpServletResponse response, boolean isSSOLogin, Serializable token)
            throws IOException {
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setStatus(HttpStatus.OK.value());
        // Closing the writer at the end of try-with-resources commits the response.
        try (PrintWriter writer = response.getWriter()) {
            writer.write(objectMapper.writeValueAsString(
                    new AuthorizedResult(true, isSSOLogin ? "SSO服务已认证" : "服务已认证", token)));
        }
    }

    /**
     * Writes status 401 with authorized false and no token.
     */
    private void writeUnauthorized(HttpServletResponse response) throws IOException {
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        try (PrintWriter writer = response.getWriter()) {
            writer.write(objectMapper.writeValueAsString(new AuthorizedResult(false, "请重新登录")));
        }
    }

    /**
     * Jackson serializes it through its getters, giving the JSON fields authorized, msg and token.
     */
    static class AuthorizedResult implements Serializable {

        private static final long serialVersionUID = -4599981681764185389L;

        private final boolean authorized;

        private final String msg;

        private final Serializable token;

        /**
         * Defaults to unauthorized with an empty message and no token.
         */
        public AuthorizedResult() {
            this.authorized = false;
            this.msg = "";
            this.token = null;
        }

        public AuthorizedResult(boolean authorized, String msg) {
            this.authorized = authorized;
            this.msg = msg;
            this.token = null;
        }

        public AuthorizedResult(boolean authorized, String msg, Serializable token) {
            this.authorized = authorized;
            this.msg = msg;
            this.token = token;
        }

        public boolean isAuthorized() {
            return authorized;
        }

        public String getMsg() {
            return msg;
        }

        public Serializable getToken() {
            return token;
        }
    }

}
