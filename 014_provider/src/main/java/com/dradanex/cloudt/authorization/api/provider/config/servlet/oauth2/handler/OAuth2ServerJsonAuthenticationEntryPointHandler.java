/*
 * Handles unauthenticated requests when the front end shows its own login page. Instead of
 * redirecting, it always answers HTTP 401 with an UNAUTHORIZED JSON result. Before that, when the
 * request hits the authorization endpoint by GET or POST, it parses the request into an
 * authorization-code request token. If a UniqueRequestResolver is set, it caches that token under
 * the id the resolver's signRequest returns for the response.
 * OAuth2ServerAuthenticationSuccessHandler and OAuth2ServerAuthenticationFailureHandler later look
 * the token up in the same cache, by the id their resolver reads from the request.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.AbstractOAuth2ServerHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;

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
 * 前后端分离，未认证跳转独立的登录页面
 *
 */
public class OAuth2ServerJsonAuthenticationEntryPointHandler extends AbstractOAuth2ServerHandler implements AuthenticationEntryPoint {

    private static final Logger logger = LogManager.getLogger(OAuth2ServerJsonAuthenticationEntryPointHandler.class);
    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;
    /**
     * Matches the authorization endpoint pattern for GET and POST only. Requests with other
     * methods, or to other paths, get the 401 reply without anything being cached.
     */
    private final RequestMatcher requestMatcher;
    private UniqueRequestResolver uniqueRequestResolver;

    /**
     * @param authorizationEndpoint OAuth2授权端点
     */
    public OAuth2ServerJsonAuthenticationEntryPointHandler(OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache, String authorizationEndpoint) {
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
        this.requestMatcher = buildRequestMatcher(authorizationEndpoint);
    }

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response,
                         AuthenticationException authException) throws IOException, ServletException {
        logger.info("{}未认证，需前端转向登录页", request.getRequestURI());
        // Caching runs before writeResponse, so whatever signRequest does to the response happens
        // before the body is written.
        this.saveAuthorizationRequest(request, response);
        // 前后端分离，返回401
        writeResponse(response, ApiResult.fail(ApiCode.UNAUTHORIZED, "未认证或身份认证已过期，请重新登录"), HttpStatus.UNAUTHORIZED);
    }

    private void saveAuthorizationRequest(HttpServletRequest request, HttpServletResponse response) {
        // Only authorization endpoint requests carry OAuth2 parameters worth keeping. Every other
        // unauthenticated request just gets the 401 reply.
        if (!requestMatcher.matches(request)) {
            return;
        }
        // OAuth2的认证，需要保存信息
        OAuth2AuthorizationCodeRequestAuthenticationToken authenticationToken =
                (OAuth2AuthorizationCodeRequestAuthenticationToken) (new OAuth2AuthorizationCodeRequestAuthenticationConverter().convert(request));
        // The token is parsed even without a resolver, but nothing is then cached. A later login
        // would therefore find no entry to resume the flow from.
        if (uniqueRequestResolver != null) {
            String uniqueRequestId = uniqueRequestResolver.signRequest(response);
            // Each signed id maps to one cached token, which the success handler rebuilds into an
            // OAuth2Authorization after login.
            authorizationCodeRequestCache.setAuthenticationToken(uniqueRequestId, authenticationToken, null);
        }
    }

    /**
     * Both matchers use the same endpoint pattern, so the OR accepts exactly GET and POST on that
     * path.
     */
    private RequestMatcher buildRequestMatcher(String authorizationEndpoint) {
        return new OrRequestMatcher(
            new AntPathRequestMatcher(authorizationEndpoint, HttpMethod.GET.name()),
            new AntPathRequestMatcher(authorizationEndpoint, HttpMethod.POST.name()));
    }

    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }
}
