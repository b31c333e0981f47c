/*
 * Turns a checked SSO ticket into a local login and undoes it later. authentication finds the
 * local user from the ticket's user info by the configured account type, issues an OAuth token,
 * and stores ticket to access token in Redis under "cloudt:token:sso:" plus the ticket. It then
 * calls the login callback. clearToken reads that key back, deletes it and evicts the cached user
 * details for the token. isAuthenticated checks a request's bearer token against the same
 * authentication cache.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.sso.impl;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.BearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.impl.DefaultBearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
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
    private static final Logger logger = LogManager.getLogger(CloudtSsoProviderImpl.class);
    private final TokenGenerator tokenGenerator;
    private final AuthenticationCache authenticationCache;

    private final UserDetailManager userDetailManager;
    private final RedisHelper redisHelper;

    // 用户token提取器
    private BearerTokenResolver bearerTokenResolver = new DefaultBearerTokenResolver();
    /**
     * Optional: when unset, or when its SSO account type is null, users are matched by user name.
     */
    private AuthorizationSdkProperties sdkProperties;

    /**
     * Has no default, so setAuthenticationCallable must run before authentication; otherwise the
     * call fails and surfaces as an IllegalStateException.
     */
    private DelegateAuthenticationCallable authenticationCallable;


    public CloudtSsoProviderImpl(
        TokenGenerator tokenGenerator,
        AuthenticationCache authenticationCache,
        UserDetailManager userDetailManager,
        RedisHelper redisHelper
    ) {
        this.tokenGenerator = tokenGenerator;
        this.authenticationCache = authenticationCache;
        this.userDetailManager = userDetailManager;
        this.redisHelper = redisHelper;
    }

    @Override
    public boolean isAuthenticated(HttpServletRequest request) {
        String accessToken = bearerTokenResolver.resolve(request);
        GeneralUserDetails userDetails = authenticationCache.getUserDetail(accessToken);
        // True only when the cache holds user details for the resolved token.
        if (userDetails != null) {
            return true;
        }
        return false;
    }


    @Override
    public TicketAuthentication authentication(HttpServletRequest request, HttpServletResponse response, TicketAuthentication authentication) throws AuthenticationException {
        // Throws AuthorizationException before any token is made if no local user matches.
        TicketAuthentication ticketAuthentication = buildAuthentication(authentication);
        OAuthToken token = tokenGenerator.generate(ticketAuthentication);
        // 设置token
        ticketAuthentication.setToken(token);
        // 保存token与ticket关联关系
        try {
            redisHelper.execute((operations) -> {
                // This key format is shared with clearToken, so both must change together; no
                // expiry is set here.
                operations.set("cloudt:token:sso:" + authentication.getTicket(), token.getAccessToken());
                return null;
            });
            // Runs only after the mapping is stored, so if the callback throws, the Redis key
            // remains and the error is wrapped like a Redis failure.
            authenticationCallable.onLogin(request, response, token.getAccessToken(), ticketAuthentication);
            return ticketAuthentication;
        } catch (Exception e) {
            logger.error("单点登录保存token与ticket关联失败", e);
            throw new IllegalStateException("生成token失败", e);
        }
    }

    @Override
    public void clearToken(HttpServletRequest request, HttpServletResponse response, String ticket) {
        String token;
        try {
            token = redisHelper.execute((r) -> {
                Object value = r.get("cloudt:token:sso:" + ticket);
                // The value was stored as the access token string, hence the cast.
                return (String) value;
            });
        } catch (Exception e) {
            logger.error("单点登录获取token与ticket关联失败", e);
            // A read failure aborts clearing, unlike the later steps, which only log.
            throw new IllegalStateException("获取token失败", e);
        }
        // With no stored mapping there is nothing to clear and the method returns quietly.
        if (StringUtils.hasText(token)) {
            try {
                redisHelper.execute(r -> {
                    r.del("cloudt:token:sso:" + ticket);
                    return null;
                });
            } catch (Exception e) {
                // A failed delete is only logged, so cache eviction below is still tried.
                logger.error("单点登录获取token与ticket关联失败", e);
            }
            try {
                // Eviction by access token makes isAuthenticated return false for that token
                // afterwards.
                authenticationCache.removeUserDetail(token);
            } catch (Exception e) {
                logger.error("删除用户token失败", e);
            }
        }
    }

    /**
     * 设置用户token提取器
     *
     * @param bearerTokenResolver 令牌解析器
     */
    public void setBearerTokenResolver(BearerTokenResolver bearerTokenResolver) {
        this.bearerTokenResolver = bearerTokenResolver;
    }

    /**
     * 设置鉴权sdk属性
     *
     * @param sdkProperties 属性
     */
    public void setSdkProperties(AuthorizationSdkProperties sdkProperties) {
        this.sdkProperties = sdkProperties;
    }

    public void setAuthenticationCallable(DelegateAuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }

    /**
     * 构建登录认证
     * @param authentication
     * @return
     */
    private TicketAuthentication buildAuthentication(TicketAuthentication authentication){
        SsoAccountType type = null;

        if (sdkProperties != null) {
            type = sdkProperties.getSso().getAccountType();
        }
        if (type == null) {
            type = SsoAccountType.USER_NAME;
        }

        UserInfoDTO userInfoDTO = authentication.getUserInfoDTO();
        GeneralUserDetails userDetails = null;
        // The user info must carry the field for the chosen type, for example the mobile number
        // for MOBILE. A type with no case leaves userDetails null and ends as "user not found".
        switch (type) {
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
        // The result keeps the incoming ticket and user info, grants no authorities, and takes the
        // loaded local user as its principal.
        TicketAuthentication ticketAuthentication = new TicketAuthentication(
                authentication.getTicket(),
                userInfoDTO,
                Collections.emptyList()
        );
        ticketAuthentication.setPrincipal(userDetails);
        return ticketAuthentication;
    }

}
