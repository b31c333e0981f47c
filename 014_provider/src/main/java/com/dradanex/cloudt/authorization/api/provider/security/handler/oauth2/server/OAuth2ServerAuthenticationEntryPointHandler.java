/*
 * Entry point for unauthenticated requests that always answers with HTTP 401 and an ApiResult
 * failure carrying ApiCode.UNAUTHORIZED. For GET or POST requests to the authorization endpoint,
 * it first parses the authorization code request and saves it in the request cache under its state
 * for five minutes. The same request parameters are then kept for any code that reads the cache by
 * state.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.support.OAuth2AuthorizationCodeRequestCache;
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
 * OAuth2服务器端认证入口处理器
 *
 * @see OAuth2AuthorizationCodeRequestCache
 */
public class OAuth2ServerAuthenticationEntryPointHandler extends AbstractOAuth2ServerHandler implements AuthenticationEntryPoint {

    private static final Logger logger = LogManager.getLogger(OAuth2ServerAuthenticationEntryPointHandler.class);

    /**
     * Lifetime of each cached authorization request.
     */
    private static final Duration tokenTimeout = Duration.ofMinutes(5);


    private final OAuth2AuthorizationCodeRequestCache requestCache;

    private final RequestMatcher requestMatcher;

    public OAuth2ServerAuthenticationEntryPointHandler(OAuth2AuthorizationCodeRequestCache requestCache,
                                                       String authorizationEndpointUri) {
        this.requestCache = requestCache;
        this.requestMatcher = createRequestMatcher(authorizationEndpointUri);
    }

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException) throws IOException, ServletException {
        // Caching happens before the 401 body is written, so the request is stored even though the
        // response is a failure.
        logger.info("未认证请求：{}", request.getRequestURI());
        //缓存请求
        this.cacheAuthorizationRequest(request);
        //输出结果
        writeResponse(response, ApiResult.fail(ApiCode.UNAUTHORIZED, "未认证或身份认证已过期，请重新登录"), HttpStatus.UNAUTHORIZED);
    }

    /**
     * 缓存请求参数
     * <p>仅处理授权端点的请求，以state为键缓存授权请求</p>
     *
     * @param request 请求
     */
    private void cacheAuthorizationRequest(HttpServletRequest request) {
        // Requests to other paths are still answered with 401, but nothing is cached for them.
        if (!requestMatcher.matches(request)) {
            return;
        }

        // The library converter parses the authorization request parameters from the servlet
        // request into a request token; the cast relies on it returning that token type.
        OAuth2AuthorizationCodeRequestAuthenticationToken authentication = (OAuth2AuthorizationCodeRequestAuthenticationToken) new OAuth2AuthorizationCodeRequestAuthenticationConverter().convert(request);
        if (authentication == null) {
            return;
        }

        // Keyed by the request's state value, with the five-minute timeout above.
        requestCache.setAuthenticationToken(authentication.getState(), authentication, tokenTimeout);
    }

    /**
     * Same GET-or-POST matcher on the endpoint path that the state filter uses.
     */
    private RequestMatcher createRequestMatcher(String authorizationEndpointUri) {
        return new OrRequestMatcher(
                new AntPathRequestMatcher(authorizationEndpointUri, HttpMethod.GET.name()),
                new AntPathRequestMatcher(authorizationEndpointUri, HttpMethod.POST.name())
        );
    }
}
