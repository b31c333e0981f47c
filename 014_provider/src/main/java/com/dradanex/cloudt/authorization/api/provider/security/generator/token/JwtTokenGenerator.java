/*
 * Issues RS256-signed JWT access tokens for an authenticated principal and wraps them in
 * OAuthToken. It builds claims with a fixed issuer, subject and audience from the authentication
 * name, and the issue time. An expiry is added only when renewal is off and a positive TTL exists.
 * An optional customizer may then edit the header and claims before the injected JwtEncoder signs
 * them. The result carries bearer type, seconds remaining, an empty scope and no refresh token.
 */
package com.dradanex.cloudt.authorization.api.provider.security.generator.token;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.OAuth2AccessToken;
import org.springframework.security.oauth2.jose.jws.SignatureAlgorithm;
import org.springframework.security.oauth2.jwt.JwsHeader;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtClaimsSet;
import org.springframework.security.oauth2.jwt.JwtEncoder;
import org.springframework.security.oauth2.jwt.JwtEncoderParameters;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.oauth2.server.authorization.token.JwtEncodingContext;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenCustomizer;

/**
 * jwt token 生成器
 *
 */
public class JwtTokenGenerator implements TokenGenerator {

    private static final Logger logger = LogManager.getLogger(JwtTokenGenerator.class);

    private static final String issuer = "cloudt";

    private final AuthorizationProperties properties;

    private final JwtEncoder jwtEncoder;

    /**
     * Optional and settable after construction; null means header and claims are encoded
     * unchanged.
     */
    private OAuth2TokenCustomizer<JwtEncodingContext> tokenCustomizer;

    public JwtTokenGenerator(
            AuthorizationProperties properties, JwtEncoder jwtEncoder
    ) {
        this.properties = properties;
        this.jwtEncoder = jwtEncoder;
    }

    @Override
    public OAuthToken generate(Authentication authentication) {
        return toOAuthToken(encodeToken(authentication));
    }

    public void setTokenCustomizer(OAuth2TokenCustomizer<JwtEncodingContext> tokenCustomizer) {
        this.tokenCustomizer = tokenCustomizer;
    }

    private Jwt encodeToken(Authentication authentication) {
        Instant now = Instant.now();
        JwtClaimsSet.Builder claimsBuilder = JwtClaimsSet.builder()
                .issuer(issuer)
                .subject(authentication.getName())
                .audience(Collections.singletonList(authentication.getName()))
                .issuedAt(now);

        // Expiry applies only when renewal is unset or under one second. For example, a renewal of
        // 500 ms gives toSeconds 0, so the TTL applies. A renewal of 30 minutes leaves the token
        // with no exp claim.
        if (properties.getTokenRenewal() == null || properties.getTokenRenewal().toSeconds() < 1) {
            Duration tokenTtl = resolveTokenTtl();
            if (tokenTtl != null) {
                claimsBuilder.expiresAt(now.plus(tokenTtl));
            }
        }

        // Kept in a variable because the customizer edits this same builder through the context,
        // and it is built only afterwards.
        JwsHeader.Builder headerBuilder = JwsHeader.with(SignatureAlgorithm.RS256);
        
        JwtEncodingContext.Builder contextBuilder = JwtEncodingContext.with(headerBuilder, claimsBuilder)
                .principal(authentication)
                .tokenType(OAuth2TokenType.ACCESS_TOKEN)
                .authorizationGrantType(AuthorizationGrantType.JWT_BEARER);

        // The context wraps the live builders, so any customize edits are carried into the two
        // build calls below.
        JwtEncodingContext jwtEncodingContext = contextBuilder.build();
        if (tokenCustomizer != null) {
            tokenCustomizer.customize(jwtEncodingContext);
        }

        JwsHeader jwsHeader = headerBuilder.build();
        JwtClaimsSet jwtClaimsSet = claimsBuilder.build();

        return jwtEncoder.encode(JwtEncoderParameters.from(jwsHeader, jwtClaimsSet));
    }

    private OAuthToken toOAuthToken(Jwt jwt) {
        OAuthToken token = new OAuthToken();
        token.setAccessToken(jwt.getTokenValue());
        token.setTokenType(OAuth2AccessToken.TokenType.BEARER.getValue());

        // Without exp the reply reports -1. Otherwise it counts whole seconds from now, truncated
        // and measured after encoding, so a 3600 s TTL may report 3599.
        if (jwt.getExpiresAt() == null) {
            token.setExpiresIn(-1L);
        } else {
            token.setExpiresIn(ChronoUnit.SECONDS.between(Instant.now(), jwt.getExpiresAt()));
        }

        // TODO 范围进行处理
        token.setScope(Collections.emptySet());
        // This generator never issues refresh tokens.
        token.setRefreshToken(null);

        return token;
    }

    private Duration resolveTokenTtl() {
        // A null, zero or negative TTL yields null and thus no expiry. getSeconds truncates, so a
        // 500 ms TTL reads as 0 and is also treated as none.
        if (properties.getTokenTtl() == null || properties.getTokenTtl().getSeconds() <= 0) {
            return null;
        } else {
            return properties.getTokenTtl();
        }
    }
}
