/*
 * Success handler for the authorization endpoint that hands the issued authorization code back to
 * the client. When supportRedirect(request) holds, the code goes out as a redirect to the redirect
 * URI. Otherwise it is sent as an ApiResult body holding the code and, if non-blank, the state.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.StringUtils;

/**
 * OAuth2授权响应处理器
 * <p>提供授权码</p>
 */
public class OAuth2AuthorizationResponseHandler extends AbstractOAuth2ServerHandler implements AuthenticationSuccessHandler {
    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        OAuth2AuthorizationCodeRequestAuthenticationToken authorizationCodeRequestAuthentication = (OAuth2AuthorizationCodeRequestAuthenticationToken) authentication;
        // The redirect path reuses the base class sender, which appends the same code and state as
        // query parameters.
        if (supportRedirect(request)) {
            sendAuthorizationResponse(request,response,authorizationCodeRequestAuthentication);
            return;
        }

        // Sized for the at most two entries put below.
        Map<String, String> resultMap = new HashMap<>(4);
        resultMap.put("code", authorizationCodeRequestAuthentication.getAuthorizationCode().getTokenValue());
        if (StringUtils.hasText(authorizationCodeRequestAuthentication.getState())) {
            resultMap.put("state", authorizationCodeRequestAuthentication.getState());
        }
        writeResponse(response, ApiResult.ok(resultMap));
    }

}
