/*
 * Contract for a time-limited, keyed store of authorization code request tokens; the success
 * handler reads the entry for a request's state and removes it once the authorization is saved.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.support;

import java.time.Duration;

import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;

/**
 * OAuth认证请求码缓存
 */
public interface OAuth2AuthorizationCodeRequestCache {

    void setAuthenticationToken(String cacheKey, OAuth2AuthorizationCodeRequestAuthenticationToken token,
                                Duration ttl);

    OAuth2AuthorizationCodeRequestAuthenticationToken getAuthenticationToken(String cacheKey);

    void removeAuthenticationToken(String cacheKey);

}
