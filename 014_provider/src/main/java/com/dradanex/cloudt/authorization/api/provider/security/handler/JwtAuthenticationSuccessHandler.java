/*
 * Makes the login result the OAuthToken produced by TokenGenerator. The string token for the rest
 * of the success handling is that result's access token. generateToken expects responseResult to
 * be exactly what convertResponseResult returned, so any other object fails its cast.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;

/**
 * 登录成功后签发JWT令牌，令牌作为登录结果返回
 */
public class JwtAuthenticationSuccessHandler extends DefaultAuthenticationSuccessHandler {

    private final TokenGenerator tokenGenerator;

    public JwtAuthenticationSuccessHandler(AuthorizationProperties authorizationProperties,
                                           DelegateAuthenticationCallable authenticationCallable,
                                           TokenGenerator tokenGenerator) {
        super(authorizationProperties, authenticationCallable);
        this.tokenGenerator = tokenGenerator;
    }

    @Override
    protected Object convertResponseResult(HttpServletRequest request, Authentication authentication) {
        // The whole OAuthToken, not just the access token, becomes the response body.
        return tokenGenerator.generate(authentication);
    }

    @Override
    protected String generateToken(HttpServletRequest request, Object responseResult, Authentication authentication) {
        // Throws ClassCastException if responseResult is not an OAuthToken.
        return ((OAuthToken) responseResult).getAccessToken();
    }
}
