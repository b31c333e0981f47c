/*
 * Keeps pending authorization-code requests in Redis under a fixed prefix, so any instance using
 * that Redis can read a request stored by another. Each entry expires after the caller's timeout,
 * or DEFAULT_TIMEOUT when none is given. removeAuthenticationToken deletes an entry explicitly.
 * Every operation goes through RedisHelper.execute.
 */
package com.dradanex.cloudt.authorization.api.provider.security.impl;

import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;

import java.time.Duration;

import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;

/**
 * 授权码请求缓存在Redis中，任一实例都可继续处理
 */
public class RedisOAuth2AuthorizationCodeRequestCache implements OAuth2AuthorizationCodeRequestCache {

    /**
     * Prefix for every key here. Changing it leaves entries written under the old prefix
     * unreadable.
     */
    private static final String KEY_PREFIX = "yst_authorization:OAUTH2_CODE_REQUEST:";

    /**
     * For callers that give no timeout (the entry points pass null): as long as the entry point
     * that gives one keeps an authorize request.
     */
    private static final Duration DEFAULT_TIMEOUT = Duration.ofMinutes(5L);

    private final RedisHelper redisHelper;

    public RedisOAuth2AuthorizationCodeRequestCache(RedisHelper redisHelper) {
        this.redisHelper = redisHelper;
    }

    @Override
    public void setAuthenticationToken(String requestKey, OAuth2AuthorizationCodeRequestAuthenticationToken authenticationToken, Duration timeout) {
        // The timeout is cut to whole seconds: 90 seconds stays 90, 1500 ms becomes 1, and null
        // gives 300.
        redisHelper.execute(redisUtils -> redisUtils.set(KEY_PREFIX + requestKey, authenticationToken,
                (timeout == null ? DEFAULT_TIMEOUT : timeout).getSeconds()));
    }

    @Override
    public OAuth2AuthorizationCodeRequestAuthenticationToken getAuthenticationToken(String requestKey) {
        // The stored value is cast back, so it must have been written by setAuthenticationToken.
        return redisHelper.execute(redisUtils -> (OAuth2AuthorizationCodeRequestAuthenticationToken) redisUtils.get(KEY_PREFIX + requestKey));
    }

    @Override
    public void removeAuthenticationToken(String requestKey) {
        redisHelper.execute(redisUtils -> {
            redisUtils.del(KEY_PREFIX + requestKey);
            // execute takes a value-returning callback, so the delete returns null.
            return null;
        });
    }
}
