/*
 * Success handler for the token endpoint that turns the issued access token into the project's
 * OAuthToken body, wrapped in ApiResult.ok. Before writing, it signs a user in through the login
 * callback when the token belongs to a user authorization. That step needs both setters to have
 * been called and is skipped otherwise. The standard OAuth2AccessTokenResponse is built first and
 * then mapped field by field, so expiry, refresh token and id_token appear in the output only when
 * the token response holds them.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.security.Principal;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.core.OAuth2RefreshToken;
import org.springframework.security.oauth2.core.endpoint.OAuth2AccessTokenResponse;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * OAuth2访问令牌响应处理器
 * <p>提供访问令牌</p>
 */
public class OAuth2AccessTokenResponseHandler extends AbstractOAuth2ServerHandler implements AuthenticationSuccessHandler {

    /**
     * Optional collaborators injected through setters; while either is null, onUserLogin does
     * nothing.
     */
    private OAuth2AuthorizationService authorizationService;
    private AuthenticationCallable authenticationCallable;

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        // Only the token endpoint's result type is accepted here; another Authentication fails the
        // cast.
        OAuth2AccessTokenAuthenticationToken accessTokenAuthentication = (OAuth2AccessTokenAuthenticationToken) authentication;
        OAuth2AccessToken accessToken = accessTokenAuthentication.getAccessToken();
        // Runs before the body is written, so the response is not yet committed when the login
        // callback gets it.
        this.onUserLogin(request, response, accessToken);
        OAuth2RefreshToken refreshToken = accessTokenAuthentication.getRefreshToken();
        Map<String, Object> additionalParameters = accessTokenAuthentication.getAdditionalParameters();

        OAuth2AccessTokenResponse.Builder builder = OAuth2AccessTokenResponse.withToken(accessToken.getTokenValue())
                .tokenType(accessToken.getTokenType())
                .scopes(accessToken.getScopes());

        // Lifetime is sent only when both instants exist. For example, a token issued at T that
        // expires at T plus 1800 seconds gives expiresIn 1800.
        if (accessToken.getIssuedAt() != null && accessToken.getExpiresAt() != null) {
            builder.expiresIn(ChronoUnit.SECONDS.between(accessToken.getIssuedAt(), accessToken.getExpiresAt()));
        }

        if (refreshToken != null) {
            builder.refreshToken(refreshToken.getTokenValue());
        }

        // Extra parameters such as an id_token are copied only when the map is non-empty.
        if (!CollectionUtils.isEmpty(additionalParameters)) {
            builder.additionalParameters(additionalParameters);
        }

        //转换为OAuthToken后输出
        writeResponse(response, ApiResult.ok(toOAuthToken(builder.build())));
    }

    /**
     * A token issued for a user (authorization code, refresh, client user) signs the user in as
     * the sign-in does: the login callbacks cache the user under the token, where the resource
     * servers read it. Tokens of a client alone have no user and are left as they are.
     */
    private void onUserLogin(HttpServletRequest request, HttpServletResponse response, OAuth2AccessToken accessToken) throws IOException, ServletException {
        if (authorizationService == null || authenticationCallable == null) {
            return;
        }
        OAuth2Authorization authorization = authorizationService.findByToken(accessToken.getTokenValue(), OAuth2TokenType.ACCESS_TOKEN);
        Object user = authorization == null ? null : authorization.getAttribute(Principal.class.getName());
        // The check is by type: anything other than an Authentication wrapping GeneralUserDetails,
        // including null, is ignored.
        if (user instanceof Authentication && ((Authentication) user).getPrincipal() instanceof GeneralUserDetails) {
            authenticationCallable.onLogin(request, response, accessToken.getTokenValue(), (Authentication) user);
        }
    }

    public void setAuthorizationService(OAuth2AuthorizationService authorizationService) {
        this.authorizationService = authorizationService;
    }

    public void setAuthenticationCallable(AuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }

    /**
     * Maps the standard response onto OAuthToken. Scope falls back to an empty set when null, and
     * the refresh and id tokens are set only when present.
     */
    private static OAuthToken toOAuthToken(OAuth2AccessTokenResponse oAuth2AccessTokenResponse) {
        OAuthToken oAuthToken = new OAuthToken();
        oAuthToken.setAccessToken(oAuth2AccessTokenResponse.getAccessToken().getTokenValue());
        oAuthToken.setTokenType(oAuth2AccessTokenResponse.getAccessToken().getTokenType().getValue());
        oAuthToken.setExpiresIn(getExpiresInSeconds(oAuth2AccessTokenResponse));
        oAuthToken.setScope(Objects.requireNonNullElse(
                oAuth2AccessTokenResponse.getAccessToken().getScopes(), Collections.emptySet()));
        OAuth2RefreshToken refreshToken = oAuth2AccessTokenResponse.getRefreshToken();
        if (refreshToken != null) {
            oAuthToken.setRefreshToken(refreshToken.getTokenValue());
        }
        // id_token is read from the additional parameters as a String and set only when it has
        // text.
        String idToken  =  (String)oAuth2AccessTokenResponse.getAdditionalParameters().get("id_token");
        if (StringUtils.hasText(idToken)) {
            oAuthToken.setIdToken(idToken);
        }
        return oAuthToken;
    }

    /**
     * Counts whole seconds from now to the expiry rather than from issuedAt, so the value shrinks
     * by the time spent since issue; an expiry 1800 seconds after now gives 1800.
     */
    private static long getExpiresInSeconds(OAuth2AccessTokenResponse response) {
        if (response.getAccessToken().getExpiresAt() != null) {
            return ChronoUnit.SECONDS.between(
                    Instant.now(), response.getAccessToken().getExpiresAt());
        }
        // -1 signals that the token has no expiry instant.
        return -1L;
    }
}
