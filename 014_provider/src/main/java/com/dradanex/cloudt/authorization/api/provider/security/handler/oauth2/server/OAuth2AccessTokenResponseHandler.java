package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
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
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AccessTokenAuthenticationToken;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * OAuth2访问令牌响应处理器
 * <p>提供访问令牌</p>
 */
public class OAuth2AccessTokenResponseHandler extends AbstractOAuth2ServerHandler implements AuthenticationSuccessHandler {

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication) throws IOException, ServletException {
        OAuth2AccessTokenAuthenticationToken accessTokenAuthentication = (OAuth2AccessTokenAuthenticationToken) authentication;
        OAuth2AccessToken accessToken = accessTokenAuthentication.getAccessToken();
        OAuth2RefreshToken refreshToken = accessTokenAuthentication.getRefreshToken();
        Map<String, Object> additionalParameters = accessTokenAuthentication.getAdditionalParameters();

        OAuth2AccessTokenResponse.Builder builder = OAuth2AccessTokenResponse.withToken(accessToken.getTokenValue())
                .tokenType(accessToken.getTokenType())
                .scopes(accessToken.getScopes());

        if (accessToken.getIssuedAt() != null && accessToken.getExpiresAt() != null) {
            builder.expiresIn(ChronoUnit.SECONDS.between(accessToken.getIssuedAt(), accessToken.getExpiresAt()));
        }

        if (refreshToken != null) {
            builder.refreshToken(refreshToken.getTokenValue());
        }

        if (!CollectionUtils.isEmpty(additionalParameters)) {
            builder.additionalParameters(additionalParameters);
        }

        //转换为OAuthToken后输出
        writeResponse(response, ApiResult.ok(toOAuthToken(builder.build())));
    }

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
        String idToken  =  (String)oAuth2AccessTokenResponse.getAdditionalParameters().get("id_token");
        if (StringUtils.hasText(idToken)) {
            oAuthToken.setIdToken(idToken);
        }
        return oAuthToken;
    }

    private static long getExpiresInSeconds(OAuth2AccessTokenResponse response) {
        if (response.getAccessToken().getExpiresAt() != null) {
            return ChronoUnit.SECONDS.between(
                    Instant.now(), response.getAccessToken().getExpiresAt());
        }
        return -1L;
    }
}
