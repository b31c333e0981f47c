/*
 * Extends the life of the cached user detail behind each bearer token seen in a request. When
 * renewal is configured and a token is resolved, a renewal is queued asynchronously unless the
 * token is already marked in a local Caffeine cache. A mark expires tokenRenewalRate after it is
 * written, which limits renewals per token to about one per window. The request always continues
 * down the chain without waiting for the renewal.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer.filter;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.BearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.impl.DefaultBearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.lang.NonNull;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 用于用户token有效期自动刷新，防止过快过期
 *
 */
public class AccessTokenRenewalFilter extends OncePerRequestFilter {
    private static final Logger logger = LogManager.getLogger(AccessTokenRenewalFilter.class);

    private final AuthorizationProperties properties;
    private final AuthenticationCache authenticationCache;

    private BearerTokenResolver bearerTokenResolver = new DefaultBearerTokenResolver();
    /**
     * Keys are raw token strings. With a 5-minute rate, a token seen at 0, 1 and 6 minutes is
     * renewed at 0 and 6, because the mark written after the first renewal expires at 5.
     */
    private Cache<String, String> tokenCache = null;

    public AccessTokenRenewalFilter(AuthorizationProperties properties, AuthenticationCache authenticationCache) {
        this.properties = properties;
        this.authenticationCache = authenticationCache;

        // At most 5000 tokens are marked; an evicted token can be renewed again before its window
        // ends.
        this.tokenCache = Caffeine.newBuilder()
                .expireAfterWrite(properties.getTokenRenewalRate()) //写入后经过指定时间过期
                .maximumSize(5000) // 最大数量
                .build();
    }

    @Override
    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response, @NonNull FilterChain filterChain)
            throws ServletException, IOException {

        if (isRenewalEnabled()) {
            String token = bearerTokenResolver.resolve(request);
            // A null, empty or blank token is skipped.
            if (StringUtils.hasText(token)) renewTokenAsync(token);
        }

        filterChain.doFilter(request, response);
    }

    private void renewTokenAsync(String token) {
        // The mark is written only after the async renewal succeeds, so requests arriving before
        // then can queue another renewal for the same token.
        if (tokenCache.getIfPresent(token) != null) return;
        // runAsync with no executor uses the common ForkJoinPool. The returned future is
        // discarded, so an exception in the task never reaches the request.
        CompletableFuture.runAsync(() -> {
            // Only the lifetime of the entry that is there is extended: an entry removed by a
            // sign-out meanwhile stays removed. Unknown tokens are not marked, so they are checked
            // again on the next request.
            if (!authenticationCache.renewUserDetail(token, properties.getTokenRenewal())) {
                return;
            }

            // Marked only after the detail got tokenRenewal as its new lifetime.
            tokenCache.put(token, "true");
        });
    }

    private boolean isRenewalEnabled() {
        // A null or non-positive duration disables renewal. getSeconds drops fractions, so a 500
        // ms renewal counts as 0 and is disabled too.
        return properties.getTokenRenewal() != null && properties.getTokenRenewal().getSeconds() > 0;
    }

    public void setBearerTokenResolver(@NonNull BearerTokenResolver bearerTokenResolver) {
        this.bearerTokenResolver = bearerTokenResolver;
    }
}
