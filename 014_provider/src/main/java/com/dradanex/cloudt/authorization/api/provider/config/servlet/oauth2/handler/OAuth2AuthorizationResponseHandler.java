/*
 * Answers a successful authorization-code request. When the inherited supportRedirect allows it,
 * the token is handed to the inherited sendAuthorizationResponse. Otherwise the issued code and
 * any state are written as a JSON success result, for a front end that follows the flow itself.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.AbstractOAuth2ServerHandler;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.StringUtils;

/**
 * OAuth2授权返回结果处理
 *
 */
public class OAuth2AuthorizationResponseHandler extends AbstractOAuth2ServerHandler implements AuthenticationSuccessHandler {

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response,
                                        Authentication authentication) throws IOException, ServletException {
        // The cast assumes the authentication is the authorization-code request token, which is
        // where the code and state are read from.
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication =
                (OAuth2AuthorizationCodeRequestAuthenticationToken) authentication;
        if (supportRedirect(request)) {
            sendAuthorizationResponse(request, response, authorizationCodeRequestAuthentication);
            return;
        }
        // A capacity of 4 is ample, because the map never holds more than two entries, code and
        // state.
        Map<Object, Object> responseMap = new HashMap<>(4);

        // getAuthorizationCode is dereferenced directly, so this path needs a token that already
        // carries an issued code.
        responseMap.put(
                OAuth2ParameterNames.CODE,
                authorizationCodeRequestAuthentication.getAuthorizationCode().getTokenValue());
        // State is included only when it has text, so a request sent without state gets a result
        // holding just the code.
        if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
            responseMap.put(OAuth2ParameterNames.STATE, authorizationCodeRequestAuthentication.getState());
        }
        writeResponse(response, ApiResult.ok(responseMap));
    }
}
