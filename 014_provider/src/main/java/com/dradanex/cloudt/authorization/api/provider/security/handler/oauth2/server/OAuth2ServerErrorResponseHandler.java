/*
 * Turns a failed authorization code request into a response. When the base class's supportRedirect
 * accepts the request, the failure goes out through sendErrorResponse. Otherwise an ApiResult body
 * is written: 400 when the exception carries no code request, or 401 with the OAuth2 error fields
 * when it does.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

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

public class OAuth2ServerErrorResponseHandler extends AbstractOAuth2ServerHandler
        implements AuthenticationFailureHandler {

    private static final Logger logger = LogManager.getLogger(OAuth2ServerErrorResponseHandler.class);

    @Override
    public void onAuthenticationFailure(HttpServletRequest request,
                                        HttpServletResponse response,
                                        AuthenticationException exception)
            throws IOException, ServletException {

        logger.info("OAuth2认证异常：", exception);
        if (supportRedirect(request)) {
            sendErrorResponse(request, response, exception);
            return;
        }

        writeAuthorizationCodeError(request, response, exception);
    }

    private void writeAuthorizationCodeError(HttpServletRequest request, HttpServletResponse response,
                                             AuthenticationException exception) throws IOException {
        // This branch expects an OAuth2AuthorizationCodeRequestAuthenticationException, whose
        // error and request token supply the body.
        var oauth2Exception = (OAuth2AuthorizationCodeRequestAuthenticationException) exception;
        OAuth2Error error = oauth2Exception.getError();
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication
                = oauth2Exception.getAuthorizationCodeRequestAuthentication();
        // With no request token there is no state to echo, so a generic failure with status 400 is
        // sent.
        if (authorizationCodeRequestAuthentication == null) {
            writeResponse(response, ApiResult.fail("请求方式或参数有误"), HttpStatus.BAD_REQUEST);
        } else {
            // The error code is always present; description, URI and state are added only when
            // they have text. For error invalid_scope with no description or URI and state abc,
            // the data is {error=invalid_scope, state=abc}.
            Map<String, String> data = new HashMap<>();
            data.put(OAuth2ParameterNames.ERROR, error.getErrorCode());
            if (StringUtils.hasText(error.getDescription())) {
                data.put(OAuth2ParameterNames.ERROR_DESCRIPTION, error.getDescription());
            }
            if (StringUtils.hasText(error.getUri())) {
                data.put(OAuth2ParameterNames.ERROR_URI, error.getUri());
            }
            if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
                data.put(OAuth2ParameterNames.STATE, authorizationCodeRequestAuthentication.getState());
            }
            // State is echoed so the client can match the failure to its request; the body uses
            // ApiCode.UNAUTHORIZED and the HTTP status is 401.
            writeResponse(response, ApiResult.fail(ApiCode.UNAUTHORIZED, data), HttpStatus.UNAUTHORIZED);
        }
    }
}
