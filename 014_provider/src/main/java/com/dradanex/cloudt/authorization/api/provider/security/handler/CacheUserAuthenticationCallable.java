/*
 * Stores the signed-in user's GeneralUserDetails in AuthenticationCache after login, keyed by the
 * issued token and kept for the configured token TTL. Logout removes the entry for the same token.
 * Both callbacks do nothing when the token is blank.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.util.StringUtils;

/**
 * 登录成功后按令牌缓存用户信息，资源服务据此认出令牌的用户；注销时删除缓存
 */
public class CacheUserAuthenticationCallable implements AuthenticationCallable {

    private final AuthorizationProperties authorizationProperties;
    private final AuthenticationCache authenticationCache;

    public CacheUserAuthenticationCallable(AuthorizationProperties authorizationProperties, AuthenticationCache authenticationCache) {
        this.authorizationProperties = authorizationProperties;
        this.authenticationCache = authenticationCache;
    }

    @Override
    public void onLogin(HttpServletRequest request, HttpServletResponse response, String token, Authentication authentication) {
        // A blank token gives no key, and a principal of any other type is not cached.
        // authentication itself must not be null.
        if (StringUtils.hasText(token) && authentication.getPrincipal() instanceof GeneralUserDetails) {
            authenticationCache.setUserDetail(token, (GeneralUserDetails) authentication.getPrincipal(),
                    authorizationProperties.getTokenTtl());
        }
    }

    @Override
    public void onLogout(HttpServletRequest request, HttpServletResponse response, String token, Object details) {
        if (StringUtils.hasText(token)) {
            // The details argument is ignored; only the token identifies the cache entry.
            authenticationCache.removeUserDetail(token);
        }
    }
}
