/*
 * Intercepts two configured request paths to run single sign-on login and logout, and passes every
 * other request down the filter chain. On the login path it reads a ticket through the
 * TicketResolver and exchanges it for user info at the authorization server. The optional
 * SsoProvider then builds the final authentication, and the filter calls the optional success or
 * failure handler, saves the ticket and writes a JSON result. On the logout path it clears local
 * state, may revoke the ticket remotely, and always answers 401. The ticket resolver must be set
 * before the first matching request, because it is used without a null check.
 */
package com.dradanex.cloudt.authorization.sdk.config.security.configurer.filter;

import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.SsoProvider;
import com.dradanex.cloudt.authorization.sdk.sso.TicketResolver;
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

import static com.dradanex.cloudt.authorization.sdk.common.SdkConstants.PARAM_SSO_SERVER;

/**
 * Cloudt SSO过滤器
 *
 */
public class CloudtSsoFilter extends OncePerRequestFilter {
    private static final Logger LOG = LoggerFactory.getLogger(CloudtSsoFilter.class);
    /**
     * Supplies the authorization server address and the login and logout endpoint paths that
     * decide which requests this filter handles.
     */
    private final AuthorizationSdkProperties sdkProperties;
    // 票据解析器
    private TicketResolver ticketResolver;
    // SSO登录
    private SsoProvider ssoProvider;
    // 单点登录成功后处理器
    private AuthenticationSuccessHandler authenticationSuccessHandler;
    // 单点登录失败后处理器
    private AuthenticationFailureHandler authenticationFailureHandler;
    /**
     * Shared singleton that makes the ticket-to-user and revoke calls against the authorization
     * server.
     */
    private final AuthorizationServerHelper authorizationServerHelper = AuthorizationServerHelper.getInstance();
    // json
    private final ObjectMapper objectMapper = new ObjectMapper();


    public CloudtSsoFilter(AuthorizationSdkProperties sdkProperties) {
        this.sdkProperties = sdkProperties;
    }

    /**
     * The login path is checked before the logout path, so if both are configured to the same URI
     * only login runs. Matched requests are answered here and never reach the rest of the chain.
     */
    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain) throws ServletException, IOException {
        // 如果请求的地址是配置的SSO登录地址，则尝试登录并返回处理结果
        if(supportAuthorize(request)) {
            ssoAuthorize(request, response);
            return;
        }
        if(supportRevoke(request)) {
            ssoRevoke(request, response);
            return;
        }
        filterChain.doFilter(request, response);
    }

    /**
     * 添加SSO登录处理器
     * @param ssoProvider SSO登录处理器
     */
    public void setSsoProvider(SsoProvider ssoProvider) {
        this.ssoProvider = ssoProvider;
    }

    /**
     * 添加SSO Ticket解析器
     * @param ticketResolver SSO票据解析器
     */
    public void setTicketResolver(TicketResolver ticketResolver) {
        this.ticketResolver = ticketResolver;
    }

    /**
     * 添加自定义单点登录成功后处理器
     * @param authenticationSuccessHandler 单点登录成功后处理器
     */
    public void setAuthenticationSuccessHandler(AuthenticationSuccessHandler authenticationSuccessHandler) {
        this.authenticationSuccessHandler = authenticationSuccessHandler;
    }

    /**
     * 添加自定义单点登录失败后处理器
     * @param authenticationFailureHandler 单点登录失败后处理器
     */
    public void setAuthenticationFailureHandler(AuthenticationFailureHandler authenticationFailureHandler) {
        this.authenticationFailureHandler = authenticationFailureHandler;
    }

    private void ssoAuthorize(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // 当前用户是否已经登录，如果已经登录则直接返回
        if(ssoProvider!=null && ssoProvider.isAuthenticated(request)) {
            respAuthorized(response, false, null);
            return;
        }
        UserInfoDTO userInfoDTO = null;
        // 从 cookie/request参数/HTTP HEADER 中获取票据，如果有则尝试获取用户信息
        String ticket = ticketResolver.obtain(request);
        // A missing or blank ticket skips the remote call, which leaves userInfoDTO null and
        // produces a 401.
        if(StringUtils.hasText(ticket)) {
            userInfoDTO = obtainUser(ticket);
        }
        // 如果票据换用户信息不成功，表示未登录成功
        if(userInfoDTO ==null) {
            respLogin(response);
            return;
        }
        // 创建 TicketAuthentication，单点登录成功后进行自定义操作
        TicketAuthentication authentication = new TicketAuthentication(ticket, userInfoDTO);
        // Any exception thrown by the provider is logged at info level and turned into the same
        // 401 login response, so neither the success nor the failure handler is called. Without a
        // provider, the authentication is rebuilt with an empty authority list.
        if(ssoProvider!=null) {
            try {
                authentication = ssoProvider.authentication(request, response, authentication);
            } catch (Exception e) {
                LOG.info("认证失败：{}", e.getMessage());
                respLogin(response);
                return;
            }
        }
        else {
            // 默认处理逻辑无任何权限
            authentication = new TicketAuthentication(ticket, userInfoDTO, Collections.emptyList());
        }
        // 单点登录成功
        if(authentication.isAuthenticated()) {
            // Handlers are optional. With none set, success simply continues to save the ticket
            // and write the 200 result, and the ticket is saved only after a successful login.
            if(authenticationSuccessHandler !=null) {
                authenticationSuccessHandler.onAuthenticationSuccess(request, response, authentication);
            }
        }
        // 单点登录认证失败
        else {
            if(authenticationFailureHandler !=null) {
                authenticationFailureHandler.onAuthenticationFailure(request, response, new AuthenticationServiceException("认证失败"));
            }
            // The failure handler may already have written and committed its own response. The
            // default 401 body is written only when it has not.
            if(!response.isCommitted()) {
                respLogin(response);
            }
            return;
        }
        // 保持票据到 cookie/request参数/HTTP HEADER 中
        ticketResolver.save(request, response, ticket);
        // 返回处理结果
        respAuthorized(response, true, authentication.getToken());
    }

    private void ssoRevoke(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // 从 cookie/request参数/HTTP HEADER 中获取票据
        String ticket = ticketResolver.obtain(request);
        // 如果支持SSO，清除认证信息
        if(ssoProvider !=null) {
            // Runs even when the ticket is blank, so the provider can drop its local token in
            // every case.
            ssoProvider.clearToken(request, response, ticket);
        }
        // 是否需要吊销认证权限
        if(StringUtils.hasText(ticket)) {
            // A server value of "true" skips the remote revoke call. The comparison ignores case,
            // so "TRUE" also counts. The local ticket is still cleared either way.
            String server = request.getParameter(PARAM_SSO_SERVER);
            if(!"true".equalsIgnoreCase(server)) {
                authorizationServerHelper.revokeTicket(sdkProperties.getAuthServer(), ticket);
            }
            ticketResolver.clear(request, response);
        }
        // Logout always ends with the 401 login response, whatever ticket was found.
        respLogin(response);
    }

    /**
     * Compares getRequestURI exactly, which includes the context path and excludes the query
     * string. For example, with context path /app and endpoint /sso/login, a request to
     * /app/sso/login does not match. When the endpoint is blank, the error is logged for every
     * request that passes through the filter.
     */
    private boolean supportAuthorize(HttpServletRequest request) {
        // 未配置认证地址
        if(!StringUtils.hasText(sdkProperties.getSso().getAuthorizeEndpoint())) {
            LOG.error("单点登录拦截失效，认证地址未配置！");
            return false;
        }
        // 请求地址匹配时支持
        if(!request.getRequestURI().equals(sdkProperties.getSso().getAuthorizeEndpoint())) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same exact-URI rule as supportAuthorize, here to the logout endpoint.
     */
    private boolean supportRevoke(HttpServletRequest request) {
        // 未配置注销地址
        if(!StringUtils.hasText(sdkProperties.getSso().getAuthorizeRevokeEndpoint())) {
            LOG.error("单点登录的注销地址未配置！");
            return false;
        }
        // 请求地址匹配时支持
        if(!request.getRequestURI().equals(sdkProperties.getSso().getAuthorizeRevokeEndpoint())) {
            return false;
        }
        return true;
    }

    /**
     * Errors from the helper are logged and swallowed. The caller sees only a null result and
     * answers 401 instead of propagating the exception.
     */
    private UserInfoDTO obtainUser(String ticket) {
        UserInfoDTO userInfoDTO = null;
        try {
            userInfoDTO = authorizationServerHelper.ticket2UserInfo(sdkProperties.getAuthServer(), ticket);
        } catch (Exception e) {
            logger.error("单点登录异常：", e);
        }
        if(userInfoDTO == null) {
            LOG.info("未解析到有效用户信息，需登录");
        }
        return userInfoDTO;
    }

    /**
     * Writes status 200 with a UTF-8 JSON body such as {"authorized":true,"msg":...,"token":...},
     * where the sso flag only selects the message text. Closing the writer ends the response, so
     * nothing further can be written after this call.
     */
    private void respAuthorized(HttpServletResponse response, boolean sso, Serializable token) throws IOException {
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setStatus(HttpStatus.OK.value());
        try (PrintWriter writer = response.getWriter()) {
            String result = objectMapper.writeValueAsString(new AuthorizedResult(true, sso ? "SSO服务已认证" : "服务已认证", token));
            writer.write(result);
        }
    }

    /**
     * Writes the same JSON shape under status 401, with authorized false, a message asking the
     * user to log in again, and a null token.
     */
    private void respLogin(HttpServletResponse response) throws IOException {
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        try (PrintWriter writer = response.getWriter()) {
            String result = objectMapper.writeValueAsString(new AuthorizedResult(false, "请重新登录"));
            writer.write(result);
        }
    }

    /**
     * Immutable response body that Jackson serializes through its getters, which produce the
     * property names authorized, msg and token.
     */
    static class AuthorizedResult implements Serializable {
        private static final long serialVersionUID = -4599981681764185389L;
        private final boolean authorized;
        private final String msg;
        private final Serializable token;

        /**
         * Builds an unauthorized result with an empty message and no token.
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
