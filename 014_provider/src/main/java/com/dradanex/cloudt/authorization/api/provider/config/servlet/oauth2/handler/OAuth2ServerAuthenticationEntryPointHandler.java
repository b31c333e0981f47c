/*
 * Handles requests that reach a protected resource without authentication. Every such request is
 * logged and answered with a 401 failure result written by the inherited writeResponse. If the
 * request targets the OAuth2 authorization endpoint with GET or POST, it is first converted into
 * an authorization-code request token. That token is stored in the shared code-request cache for
 * five minutes, under an identifier that the unique-request resolver produces from the response.
 * The token is stored only when a resolver has been set through the setter.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.AbstractOAuth2ServerHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.time.Duration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.web.authentication.OAuth2AuthorizationCodeRequestAuthenticationConverter;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.OrRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;

/**
 * 认证入口控制器
 */
public class OAuth2ServerAuthenticationEntryPointHandler extends AbstractOAuth2ServerHandler
        implements AuthenticationEntryPoint {
    private static final Logger log = LogManager.getLogger(OAuth2ServerAuthenticationEntryPointHandler.class);

    /**
     * Lifetime of each cached authorization-code request; after five minutes it can no longer be
     * found under its request identifier.
     */
    private final static Duration CODE_REQUEST_TTL = Duration.ofMinutes(5L);
    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;
    private final RequestMatcher oauth2AuthorizationEndpointRequestMatcher;
    /**
     * Optional and set after construction; while it is null, matching authorization requests are
     * converted but never cached.
     */
    private UniqueRequestResolver uniqueRequestResolver;

    public OAuth2ServerAuthenticationEntryPointHandler(
            OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache,
            String oauth2AuthorizationEndpoint) {
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
        // Built once from the configured endpoint path and reused for every incoming request.
        this.oauth2AuthorizationEndpointRequestMatcher = buildOAuth2AuthorizationEndpointRequestMatcher(oauth2AuthorizationEndpoint);

    }

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException)
            throws IOException, ServletException {
        log.info("未认证请求：{}", request.getRequestURI());
        // Caching runs before the 401 body is written because signRequest receives the response
        // object. Matching and non-matching requests get the same 401 result.
        cacheAuthorizeRequest(request, response);
        writeResponse(response, ApiResult.fail(ApiCode.UNAUTHORIZED, "未认证或身份认证已过期，请重新登录"),
                HttpStatus.UNAUTHORIZED);
    }

    private void cacheAuthorizeRequest(HttpServletRequest request, HttpServletResponse response) {
        // Requests to any other path skip conversion and caching entirely.
        if (!oauth2AuthorizationEndpointRequestMatcher.matches(request)) {
            return;
        }

        var converter = new OAuth2AuthorizationCodeRequestAuthenticationConverter();
        // The converter reads the OAuth2 authorization request parameters from the servlet
        // request; its result is cast because convert is declared to return a general
        // Authentication.
        OAuth2AuthorizationCodeRequestAuthenticationToken codeRequest = (OAuth2AuthorizationCodeRequestAuthenticationToken)converter.convert(request);
        if (uniqueRequestResolver != null) {
            // 按请求标识缓存授权请求
            String reqId = uniqueRequestResolver.signRequest(response);
            authorizationCodeRequestCache.setAuthenticationToken(reqId, codeRequest, CODE_REQUEST_TTL);
        }
    }

    private RequestMatcher buildOAuth2AuthorizationEndpointRequestMatcher(String oauth2Authorizationendpoint) {
        // Matches the endpoint path for GET or POST only; for example, a PUT to the same path does
        // not match and is not cached.
        return new OrRequestMatcher(
                new AntPathRequestMatcher(oauth2Authorizationendpoint, HttpMethod.GET.name()),
                new AntPathRequestMatcher(oauth2Authorizationendpoint, HttpMethod.POST.name())
        );
    }

    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }

}
