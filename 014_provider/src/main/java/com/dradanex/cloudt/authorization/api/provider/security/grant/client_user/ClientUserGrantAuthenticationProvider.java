/*
 * Handles the client_user grant at the OAuth2 token endpoint. requestConverter turns a request
 * with the matching grant_type into a ClientUserGrantToken. That token pairs the client already in
 * the security context with the user token parsed from the same request. authenticate first
 * requires that client to be an authenticated OAuth2ClientAuthenticationToken. It then has the
 * injected user provider check the user, generates a token for the result, saves an
 * OAuth2Authorization binding the client to the user, and returns the access token. The converter
 * therefore has to run after client authentication has put the client into the security context.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant.client_user;

import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;

import java.security.Principal;
import java.time.Instant;
import java.util.Map;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.core.OAuth2AuthenticationException;
import org.springframework.security.oauth2.core.OAuth2Error;
import org.springframework.security.oauth2.core.OAuth2ErrorCodes;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationGrantAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2ClientAuthenticationToken;
import org.springframework.security.web.authentication.AuthenticationConverter;

/**
 * grant_type=client_user at the token endpoint: a client, authenticated there as for every other
 * grant, asks a token for one user (username, terminal), as 011's AuthServerRequestHolder does.
 * The user is checked by the sign-in's {@link ClientUserAuthenticationProvider}, and the token is
 * the sign-in's; it is saved as the client's authorization for the user.
 */
public class ClientUserGrantAuthenticationProvider implements AuthenticationProvider {

    /**
     * Its value comes from LoginType.CLIENT_USER. The converter matches grant_type against it,
     * supports ties the provider to it through ClientUserGrantToken, and the saved authorization
     * records it as its grant type.
     */
    public static final AuthorizationGrantType CLIENT_USER = new AuthorizationGrantType(LoginType.CLIENT_USER.getType());

    /**
     * Receives the ClientUserAuthenticationToken parsed from the request. Any
     * AuthenticationException it throws is turned into invalid_grant below.
     */
    private final AuthenticationProvider userAuthenticationProvider;
    private final TokenGenerator tokenGenerator;
    private final OAuth2AuthorizationService authorizationService;

    public ClientUserGrantAuthenticationProvider(AuthenticationProvider userAuthenticationProvider, TokenGenerator tokenGenerator,
                                                 OAuth2AuthorizationService authorizationService) {
        this.userAuthenticationProvider = userAuthenticationProvider;
        this.tokenGenerator = tokenGenerator;
        this.authorizationService = authorizationService;
    }

    /**
     * Reads a client_user request of the token endpoint; other grants give null.
     */
    public static AuthenticationConverter requestConverter() {
        // Any other grant_type gives null, the AuthenticationConverter way of saying the request
        // is not this grant's. The client is read from the security context when the request is
        // converted, not when it is authenticated.
        return request -> CLIENT_USER.getValue().equals(request.getParameter(OAuth2ParameterNames.GRANT_TYPE))
                ? new ClientUserGrantToken(SecurityContextHolder.getContext().getAuthentication(),
                new ClientUserAuthenticationToken().convert(request))
                : null;
    }

    @Override
    public Authentication authenticate(Authentication authentication) {
        ClientUserGrantToken grant = (ClientUserGrantToken) authentication;
        // A null principal, a non-client principal or an unauthenticated client all fail here with
        // invalid_client, before the user is checked at all.
        if (!(grant.getPrincipal() instanceof OAuth2ClientAuthenticationToken)
                || !((OAuth2ClientAuthenticationToken) grant.getPrincipal()).isAuthenticated()) {
            throw new OAuth2AuthenticationException(OAuth2ErrorCodes.INVALID_CLIENT);
        }
        OAuth2ClientAuthenticationToken client = (OAuth2ClientAuthenticationToken) grant.getPrincipal();
        Authentication user;
        try {
            // The outer class can read the nested token's private user field directly.
            user = userAuthenticationProvider.authenticate(grant.user);
        } catch (AuthenticationException e) {
            // answered by the token endpoint's error handler, as a refused grant
            throw new OAuth2AuthenticationException(new OAuth2Error(OAuth2ErrorCodes.INVALID_GRANT, e.getMessage(), null), e);
        }

        OAuthToken token = tokenGenerator.generate(user);
        Instant issuedAt = Instant.now();
        // A positive expiresIn sets the expiry relative to issuedAt, so 3600 gives issuedAt plus
        // one hour. Zero or a negative value leaves expiresAt null.
        OAuth2AccessToken accessToken = new OAuth2AccessToken(OAuth2AccessToken.TokenType.BEARER, token.getAccessToken(),
                issuedAt, token.getExpiresIn() > 0 ? issuedAt.plusSeconds(token.getExpiresIn()) : null);
        // The user is stored under the Principal class name, the attribute Spring's authorization
        // server reads the resource owner from. The record holds only an access token, with no
        // refresh token.
        authorizationService.save(OAuth2Authorization.withRegisteredClient(client.getRegisteredClient())
                .principalName(user.getName())
                .authorizationGrantType(CLIENT_USER)
                .attribute(Principal.class.getName(), user)
                .accessToken(accessToken)
                .build());
        // The response carries the access token only, with no refresh token and no extra
        // parameters.
        return new OAuth2AccessTokenAuthenticationToken(client.getRegisteredClient(), client, accessToken);
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return ClientUserGrantToken.class.isAssignableFrom(authentication);
    }

    /**
     * The grant carries the client as its principal and an empty parameter map. The user token
     * travels in its own field rather than as a parameter.
     */
    static final class ClientUserGrantToken extends OAuth2AuthorizationGrantAuthenticationToken {
        private static final long serialVersionUID = 5154913187330622532L;

        private final ClientUserAuthenticationToken user;

        ClientUserGrantToken(Authentication clientPrincipal, ClientUserAuthenticationToken user) {
            super(CLIENT_USER, clientPrincipal, Map.of());
            this.user = user;
        }
    }
}
