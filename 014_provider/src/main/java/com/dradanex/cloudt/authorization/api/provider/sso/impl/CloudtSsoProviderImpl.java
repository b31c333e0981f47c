/*
 * Turns an authenticated SSO ticket into a local login and can undo it. authentication finds the
 * local user by the configured account type, has TokenGenerator issue an OAuth token, and stores
 * ticket to access token in Redis under "cloudt:token:sso:" plus the ticket. It then notifies the
 * login callback. clearToken reads that key back, deletes it and evicts the token's cached user
 * detail from AuthenticationCache, which isAuthenticated consults through the request's bearer
 * token. Optional collaborators arrive through setters, and authenticationCallable must be set
 * before authentication is called.
 */
package com.dradanex.cloudt.authorization.api.provider.sso.impl;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.BearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.impl.DefaultBearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.sso.SsoProvider;
import com.dradanex.cloudt.authorization.sdk.sso.common.SsoAccountType;
import com.dradanex.cloudt.authorization.sdk.sso.common.TicketAuthentication;
import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.AuthenticationException;
import org.springframework.util.StringUtils;

public class CloudtSsoProviderImpl implements SsoProvider {

    private static final Logger log = LogManager.getLogger(CloudtSsoProviderImpl.class);

    private final TokenGenerator tokenGenerator;
    private final AuthenticationCache authenticationCache;
    private final UserDetailManager userDetailManager;
    private final RedisHelper redisHelper;
    private BearerTokenResolver bearerTokenResolver = new DefaultBearerTokenResolver();

    /**
     * May stay null; validateAuthentication then matches users by username.
     */
    private AuthorizationSdkProperties sdkProperties;

    /**
     * Has no default and is dereferenced after the Redis write. If it is left unset, the
     * NullPointerException is caught and rethrown as IllegalStateException after the key has
     * already been stored.
     */
    private DelegateAuthenticationCallable authenticationCallable;

    public CloudtSsoProviderImpl(TokenGenerator tokenGenerator,
                                 AuthenticationCache authenticationCache,
                                 UserDetailManager userDetailManager,
                                 RedisHelper redisHelper) {
        this.tokenGenerator = tokenGenerator;
        this.authenticationCache = authenticationCache;
        this.userDetailManager = userDetailManager;
        this.redisHelper = redisHelper;
    }

    @Override
    public boolean isAuthenticated(HttpServletRequest request) {
        String token = bearerTokenResolver.resolve(request);
        // A request counts as authenticated only when its bearer token maps to a cached user
        // detail.
        return authenticationCache.getUserDetail(token) != null;
    }

    @Override
    public TicketAuthentication authentication(HttpServletRequest request, HttpServletResponse response,
                                               TicketAuthentication authentication) throws AuthenticationException {
        // Throws AuthorizationException for an unknown user before any token is issued or stored.
        TicketAuthentication authenticationToken = validateAuthentication(authentication);
        OAuthToken authToken = tokenGenerator.generate(authenticationToken);
        authenticationToken.setToken(authToken);

        try {
            // The key is the incoming ticket and the value is the new access token, so clearToken
            // can later find the token from the ticket alone.
            redisHelper.execute(redisUtils -> {
                redisUtils.set("cloudt:token:sso:" +
                                authentication.getTicket(),
                        authToken.getAccessToken());
                return null;
            });
            // Runs only after the Redis write succeeds. If either step throws, the caller gets an
            // IllegalStateException wrapping the cause.
            authenticationCallable.onLogin(request, response, authToken.getAccessToken(), authenticationToken);
            return authenticationToken;
        } catch (Exception e) {
            log.error("单点登录保存token与ticket关联失败", e);
            throw new IllegalStateException("生成token失败", e);
        }
    }

    @Override
    public void clearToken(HttpServletRequest request, HttpServletResponse response, String ticket) {
        String token = null;
        try {
            // A failure to read from Redis is rethrown. Failures in the later delete and cache
            // eviction are only logged.
            token = redisHelper.execute(redisUtils -> redisUtils.get("cloudt:token:sso:" +
                    ticket));
        } catch (Exception e) {
            log.error("单点登录获取token与ticket关联失败", e);
            throw new IllegalStateException("获取token失败", e);
        }
        // No stored token means there is nothing to clear, because the ticket is unknown or was
        // already cleared. The method returns without touching Redis or the cache.
        if (!StringUtils.hasText(token)) {
            return;
        }
        try {
            redisHelper.execute(redisUtils -> {
                redisUtils.del("cloudt:token:sso:" +
                        ticket);
                return null;
            });
        } catch (Exception e) {
            log.error("单点登录获取token与ticket关联失败", e);
        }
        try {
            // Runs even when the Redis delete failed, so the token is still evicted from the
            // cache.
            authenticationCache.removeUserDetail(token);
        } catch (Exception e) {
            log.error("删除用户token失败", e);
        }
    }

    public void setBearerTokenResolver(BearerTokenResolver bearerTokenResolver) {
        this.bearerTokenResolver = bearerTokenResolver;
    }

    public void setSdkProperties(AuthorizationSdkProperties sdkProperties) {
        this.sdkProperties = sdkProperties;
    }

    public void setAuthenticationCallable(DelegateAuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }

    /**
     * 验证并返回包含用户属性的Authentication
     *
     * @param authentication TicketAuthentication
     * @return Authentication
     */
    private TicketAuthentication validateAuthentication(TicketAuthentication authentication) {
        // The account type comes from the SSO settings when properties are set. A missing
        // properties object and an unset type both fall back to USER_NAME.
        SsoAccountType accountType = null;
        if (sdkProperties != null) {
            accountType = sdkProperties.getSso().getAccountType();
        }

        if (accountType == null) {
            // 默认使用用户名模式
            accountType = SsoAccountType.USER_NAME;
        }

        UserInfoDTO userInfoDTO = authentication.getUserInfoDTO();
        GeneralUserDetails userDetails = null;
        // Each account type reads the matching field of the incoming user info; for example,
        // MOBILE loads by userInfoDTO.getMobile(). A constant not listed here leaves userDetails
        // null and ends in the exception below.
        switch (accountType) {
            case USER_ID:
                userDetails = userDetailManager.loadUserById(userInfoDTO.getUserId());
                break;
            case USER_NAME:
                userDetails = userDetailManager.loadUserByUsername(userInfoDTO.getUsername());
                break;
            case MOBILE:
                userDetails = userDetailManager.loadUserByMobile(userInfoDTO.getMobile());
                break;
            case EMAIL:
                userDetails = userDetailManager.loadUserByEmail(userInfoDTO.getEmail());
                break;
        }
        if (userDetails == null) {
            throw new AuthorizationException("用户不存在");
        }
        // Builds a new authentication from the same ticket and user info with an empty authority
        // list, and makes the loaded local user its principal. The input object is not modified.
        TicketAuthentication authenticationToken = new TicketAuthentication(authentication.getTicket(),
                userInfoDTO,
                Collections.emptyList());
        authenticationToken.setPrincipal(userDetails);

        return authenticationToken;
    }
}
