/*
 * Base for authorization server handlers, giving them two ways to answer an authorization code
 * request with a redirect to the client's redirect URI. One sends the issued code and the other
 * sends an OAuth2 error, and each appends the request's state when it has text. Both cast their
 * argument to the authorization code request types, so they only suit results of that flow.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

import com.dradanex.cloudt.authorization.api.client.config.security.handler.AbstractHandler;
import com.dradanex.cloudt.authorization.api.client.util.HttpServletUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.core.OAuth2Error;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationException;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * OAuth2 服务器端处理器抽象
 */
public abstract class AbstractOAuth2ServerHandler extends AbstractHandler {

    /**
     * One stateless strategy instance, shared by both senders and by subclasses.
     */
    protected final RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();

    /**
     * 发送授权码信息
     * <p>带上了{@code state}</p>
     *
     * @param request        请求
     * @param response       响应
     * @param authentication 身份认证令牌
     * @throws IOException IO异常
     */
    protected void sendAuthorizationResponse(HttpServletRequest request, HttpServletResponse response,
                                             Authentication authentication) throws IOException {
        // Callers must pass the token produced by the authorization code request flow; any other
        // Authentication fails the cast with ClassCastException.
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication = (OAuth2AuthorizationCodeRequestAuthenticationToken) authentication;
        // 重定向到回调地址，附带授权码
        UriComponentsBuilder uriBuilder = UriComponentsBuilder
                .fromUriString(authorizationCodeRequestAuthentication.getRedirectUri())
                .queryParam("code", authorizationCodeRequestAuthentication.getAuthorizationCode().getTokenValue());
        // State is echoed only when non-blank. For example, code abc and state xyz become
        // ?code=abc&state=xyz on the redirect URI, while a blank state leaves out the parameter.
        if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
            uriBuilder.queryParam("state", authorizationCodeRequestAuthentication.getState());
        }
        String redirectUri = uriBuilder.toUriString();
        this.redirectStrategy.sendRedirect(request, response, redirectUri);
    }


    /**
     * 发送错误信息
     * <p>错误原因+state</p>
     *
     * @param request        请求
     * @param response       响应
     * @param authentication 异常
     * @throws IOException IO异常
     */
    protected void sendErrorResponse(HttpServletRequest request, HttpServletResponse response,
                                     AuthenticationException authentication) throws IOException {
        // The exception carries the OAuth2 error and, when available, the request token that holds
        // the redirect URI and state.
        OAuth2AuthorizationCodeRequestAuthenticationException authorizationCodeRequestAuthenticationException = (OAuth2AuthorizationCodeRequestAuthenticationException) authentication;
        OAuth2Error error = authorizationCodeRequestAuthenticationException.getError();
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication = authorizationCodeRequestAuthenticationException.getAuthorizationCodeRequestAuthentication();

        // Without a request token or redirect URI there is nowhere to redirect, so the error
        // object is written as JSON to the current response instead.
        if (authorizationCodeRequestAuthentication == null || !StringUtils.hasText(authorizationCodeRequestAuthentication.getRedirectUri())) {
            //不能发送重定向时，直接以Json格式输出错误信息
            HttpServletUtil.writeJsonIgnoreException(response, error);
            return;
        }

        // error is always added; error_description, error_uri and state follow only when each has
        // text.
        UriComponentsBuilder uriBuilder = UriComponentsBuilder
                .fromUriString(authorizationCodeRequestAuthentication.getRedirectUri())
                .queryParam(OAuth2ParameterNames.ERROR, error.getErrorCode());

        if (StringUtils.hasText(error.getDescription())) {
            uriBuilder.queryParam(OAuth2ParameterNames.ERROR_DESCRIPTION, error.getDescription());
        }
        if (StringUtils.hasText(error.getUri())) {
            uriBuilder.queryParam(OAuth2ParameterNames.ERROR_URI, error.getUri());
        }
        if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
            uriBuilder.queryParam(OAuth2ParameterNames.STATE, authorizationCodeRequestAuthentication.getState());
        }
        String redirectUri = uriBuilder.toUriString();
        this.redirectStrategy.sendRedirect(request, response, redirectUri);
    }
}
