/*
 * Reports failed OAuth2 authorization-code requests to the client. onAuthenticationFailure logs
 * the exception and asks the inherited supportRedirect whether this request may be answered by a
 * redirect. If it may, redirectWithError sends the browser back to the client's redirect URI with
 * error, error_description, error_uri and state as query parameters. Otherwise writeErrorJson
 * writes the same fields as a JSON result. Both paths cast the exception to
 * OAuth2AuthorizationCodeRequestAuthenticationException, so that is the only exception type they
 * accept.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.AbstractOAuth2ServerHandler;
import com.dradanex.cloudt.authorization.api.client.util.HttpServletUtil;
import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpStatus;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.core.OAuth2Error;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationException;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.web.authentication.AuthenticationFailureHandler;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * OAuth2授权错误返回结果处理
 *
 */
public class OAuth2AuthorizationErrorResponseHandler extends AbstractOAuth2ServerHandler implements AuthenticationFailureHandler {

    private static final Logger logger = LogManager.getLogger(OAuth2AuthorizationErrorResponseHandler.class);

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException e) throws IOException, ServletException {
        logger.info("OAuth2认证异常：", e);
        // The choice between a redirect and a JSON reply rests entirely on the inherited
        // supportRedirect check of this request.
        if (super.supportRedirect(request)) {
            redirectWithError(request, response, e);
        } else {
            writeErrorJson(request, response, e);
        }
    }

    private void redirectWithError(HttpServletRequest request, HttpServletResponse response, AuthenticationException e) throws IOException {
        // The cast requires an authorization-code request exception; any other
        // AuthenticationException subtype fails here with ClassCastException.
        OAuth2AuthorizationCodeRequestAuthenticationException oauth2Exception = (OAuth2AuthorizationCodeRequestAuthenticationException) e;
        OAuth2Error error = oauth2Exception.getError();
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication =
                oauth2Exception.getAuthorizationCodeRequestAuthentication();
        // With no request token or no redirect URI there is nowhere to redirect to. The bare
        // OAuth2Error is then written as JSON through HttpServletUtil, and the method returns
        // before any URI is built.
        if (authorizationCodeRequestAuthentication == null || !StringUtils.hasText(authorizationCodeRequestAuthentication.getRedirectUri())) {
            HttpServletUtil.writeJsonIgnoreException(response, error);
            return;
        }

        // The error code is always added, and the optional fields are added only when they have
        // text. Example: error invalid_scope with no description, no URI and state abc, against
        // redirect URI /cb, gives /cb?error=invalid_scope&state=abc.
        UriComponentsBuilder uriBuilder = UriComponentsBuilder
                .fromUriString(authorizationCodeRequestAuthentication.getRedirectUri())
                .queryParam(OAuth2ParameterNames.ERROR, error.getErrorCode());
        if (StringUtils.hasText(error.getDescription())) {
            uriBuilder.queryParam(OAuth2ParameterNames.ERROR_DESCRIPTION, error.getDescription());
        }
        if (StringUtils.hasText(error.getUri())) {
            uriBuilder.queryParam(OAuth2ParameterNames.ERROR_URI, error.getUri());
        }
        // State is echoed back unchanged so the client can tie the error to the request it
        // started.
        if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
            uriBuilder.queryParam(OAuth2ParameterNames.STATE, authorizationCodeRequestAuthentication.getState());
        }

        String redirectUri = uriBuilder.toUriString();
        // The redirect goes through the inherited redirectStrategy, so the inherited configuration
        // decides how the Location is sent.
        super.redirectStrategy.sendRedirect(request, response, redirectUri);
    }

    private void writeErrorJson(HttpServletRequest request, HttpServletResponse response, AuthenticationException e) throws IOException {
        // Same cast and precondition as the redirect path. The exception must be an
        // authorization-code request exception.
        OAuth2AuthorizationCodeRequestAuthenticationException oauth2Exception = (OAuth2AuthorizationCodeRequestAuthenticationException) e;
        OAuth2Error error = oauth2Exception.getError();
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication =
                oauth2Exception.getAuthorizationCodeRequestAuthentication();
        // With no request token there is no state to echo. A generic wrong method or parameters
        // failure is written with HTTP 400 instead of the OAuth2 fields.
        if (authorizationCodeRequestAuthentication == null) {
            writeResponse(response, ApiResult.fail("请求方式或参数有误"), HttpStatus.BAD_REQUEST);
            return;
        }
        // Holds the same field set as the redirect query: error always, and description, URI and
        // state only when they have text.
        Map<Object, Object> errorData = new HashMap<>();
        errorData.put(OAuth2ParameterNames.ERROR, error.getErrorCode());

        if (StringUtils.hasText(error.getDescription())) {
            errorData.put(OAuth2ParameterNames.ERROR_DESCRIPTION, error.getDescription());
        }
        if (StringUtils.hasText(error.getUri())) {
            errorData.put(OAuth2ParameterNames.ERROR_URI, error.getUri());
        }
        if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
            errorData.put(OAuth2ParameterNames.STATE, authorizationCodeRequestAuthentication.getState());
        }
        // This branch answers with the UNAUTHORIZED code and HTTP 401, unlike the 400 of the
        // no-token fallback above.
        writeResponse(response, ApiResult.fail(ApiCode.UNAUTHORIZED, errorData), HttpStatus.UNAUTHORIZED);
    }

}
