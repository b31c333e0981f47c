/*
 * Login filter for POST requests to /oauth/login or a given URL. The request's login_type
 * parameter selects a registered token, whose convert method builds the real token from the
 * request. The filter then attaches request details, stores the token as a request attribute, and
 * runs each AuthenticateBeforeHandler. Finally it clears the SecurityContext and passes the token
 * to the AuthenticationManager. Tokens must be registered through addAuthenticationTokenConvert
 * before requests arrive. An unknown type fails the request.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.context.SpringContextHolder;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 自定义的认证请求过滤器
 */
public class CustomGrantAuthenticationFilter extends AbstractAuthenticationProcessingFilter {

    public static final String DEFAULT_FILTER_PROCESS_URI = "/oauth/login";

    /**
     * Keyed by LoginType.getType(). A second registration with the same type replaces the first.
     */
    private final Map<String, AbstractCustomAuthenticationToken<?>> tokenByLoginType = new HashMap<>();

    private List<AuthenticateBeforeHandler> beforeHandlers;

    public CustomGrantAuthenticationFilter() {
        this(DEFAULT_FILTER_PROCESS_URI);
    }

    public CustomGrantAuthenticationFilter(String requiresAuthenticationUrl) {
        /** POST请求 */
        super(new AntPathRequestMatcher(requiresAuthenticationUrl, HttpMethod.POST.name()));
    }

    /**
     * The registered token instance serves only as a converter and is never authenticated itself.
     * A null loginType fails the Assert with IllegalArgumentException.
     */
    public <T extends AbstractCustomAuthenticationToken> void addAuthenticationTokenConvert(T converter) {
        LoginType loginType = converter.loginType();
        Assert.notNull(loginType, converter.getClass().getName() + "的loginType为空");
        tokenByLoginType.put(loginType.getType(), converter);
    }

    @Override
    public Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response) throws AuthenticationException, IOException, ServletException {
        // Set before any validation, so the attribute exists even when the login type is later
        // rejected.
        request.setAttribute("cloudtLoginStartTime", LocalDateTime.now());

        String loginType = request.getParameter("login_type");
        // A missing or blank parameter throws an AuthenticationException, which the base filter
        // routes to its failure handling rather than to the servlet container.
        if(!StringUtils.hasText(loginType)) throw new AuthenticationServiceException("未知登录类型");

        AbstractCustomAuthenticationToken<?> provider = tokenByLoginType.get(loginType);
        if(provider == null)
            throw new AuthenticationServiceException("不支持的登录类型");

        // Authentication runs on the token that convert returns, not on the registered instance.
        AbstractCustomAuthenticationToken<?> authentication = provider.convert(request);
        this.setAuthenticationDetails(request, authentication);

        // Stores the token before authentication, so the attribute holds the unauthenticated
        // request token.
        request.setAttribute("cloudtAuthenticationOriginal", authentication);

        // 在认证前处理请求
        this.invokeBeforeHandlers(request, response);

        return this.getAuthenticationManager().authenticate(authentication);
    }

    /**
     * 构建并设置认证的详细的数据（比如请求IP、Session等等）
     *
     * @param request 请求对象
     * @param authentication 认证token
     */
    private void setAuthenticationDetails(HttpServletRequest request, AbstractAuthenticationToken authentication) {
        authentication.setDetails(this.authenticationDetailsSource.buildDetails(request));
    }

    /**
     * Handler beans are collected from the Spring context on first use and cached. Beans that
     * appear later are not picked up.
     */
    private List<AuthenticateBeforeHandler> getBeforeHandlers() {
        if (beforeHandlers == null) {
            beforeHandlers = SpringContextHolder.getObjectProvider(AuthenticateBeforeHandler.class)
                    .stream().collect(Collectors.toList());
        }
        return beforeHandlers;
    }

    private void invokeBeforeHandlers(HttpServletRequest request, HttpServletResponse response) {
        // 请求前自定义处理
        if (CollUtil.isNotEmpty(this.getBeforeHandlers())) {
            for (AuthenticateBeforeHandler beforeHandler : this.getBeforeHandlers()) {
                beforeHandler.handle(request, response);
            }
        }

        // Cleared after the handlers run and before authenticate. This happens on every request,
        // even when there are no handlers.
        SecurityContextHolder.clearContext();
    }
}
