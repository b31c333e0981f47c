package com.dradanex.cloudt;

import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.nimbusds.jose.jwk.RSAKey;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.springframework.security.oauth2.jose.jws.SignatureAlgorithm;
import org.springframework.security.oauth2.jwt.JwsHeader;
import org.springframework.security.oauth2.jwt.JwtClaimsSet;
import org.springframework.security.oauth2.jwt.JwtEncoderParameters;

/**
 * Signs a test user of the default tenant in the way the authorization server does: a token signed with the service's
 * key, and the user cached under that token for ten minutes.
 */
public final class TestTokens {

    private TestTokens() {
    }

    public static String signIn(RSAKey rsaKey, AuthenticationCache cache, Long userId, String username) {
        return signIn(rsaKey, cache, userId, username, null);
    }

    /**
     * Signs in a user of the given tenant (none when null).
     */
    public static String signIn(RSAKey rsaKey, AuthenticationCache cache, Long userId, String username,
                                SysTenantDTO tenant) {
        SysUserDTO user = new SysUserDTO();
        user.setId(userId);
        user.setUsername(username);
        user.setEnabled(true);
        // Every user the service saves belongs to the default tenant, unless one is given.
        user.setTenantId(tenant == null ? TenantConstant.DEFAULT_TENANT_ID : tenant.getId());
        user.setSysTenantVO(tenant);
        return signIn(rsaKey, cache, user);
    }

    /**
     * Signs in the given user as it is.
     */
    public static String signIn(RSAKey rsaKey, AuthenticationCache cache, SysUserDTO user) {
        String username = user.getUsername();
        Instant now = Instant.now();
        JwtClaimsSet claims = JwtClaimsSet.builder()
                .subject(username).audience(List.of("test-client")).claim("yst_pt", "us")
                .issuedAt(now).expiresAt(now.plus(Duration.ofMinutes(10))).build();
        String token = JwtUtil.buildJwtEncoder(rsaKey)
                .encode(JwtEncoderParameters.from(JwsHeader.with(SignatureAlgorithm.RS256).build(), claims))
                .getTokenValue();
        cache.setUserDetail(token, new GeneralUserDetails(user), Duration.ofMinutes(10));
        return token;
    }
}
