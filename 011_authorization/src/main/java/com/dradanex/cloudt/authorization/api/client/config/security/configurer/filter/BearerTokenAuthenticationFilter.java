/*
 * Reads the bearer token string with a BearerTokenResolver and wraps it in a
 * BearerTokenAuthenticationToken, which the base class then authenticates. A missing token yields
 * null, and the base class takes its anonymous path.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer.filter;

import com.dradanex.cloudt.authorization.api.client.config.security.resolver.BearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.impl.DefaultBearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.token.BearerTokenAuthenticationToken;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

/**
 * Opaque Token类型Token认证Filter
 *
 */
public class BearerTokenAuthenticationFilter extends AbstractAuthorizationFilter<BearerTokenAuthenticationToken> {
    private static final Logger logger = LogManager.getLogger(BearerTokenAuthenticationFilter.class);
    private BearerTokenResolver bearerTokenResolver = new DefaultBearerTokenResolver();

    public BearerTokenAuthenticationFilter(AuthenticationManager authenticationManager) {
        super(authenticationManager);
    }

    @Override
    protected BearerTokenAuthenticationToken obtain(HttpServletRequest request) throws AuthenticationException {
        String bearerToken = bearerTokenResolver.resolve(request);
        // hasText rejects null, "" and "   ", and each returns null. The base class then installs
        // the anonymous authentication and continues the chain.
        if (StringUtils.hasText(bearerToken))
            return new BearerTokenAuthenticationToken(bearerToken);
        return null;
    }

    /**
     * Changes only this filter's resolver; AccessTokenRenewalFilter holds its own resolver, which
     * is set separately.
     */
    public void setBearerTokenResolver(@NonNull BearerTokenResolver bearerTokenResolver) {
        this.bearerTokenResolver = bearerTokenResolver;
    }
}
