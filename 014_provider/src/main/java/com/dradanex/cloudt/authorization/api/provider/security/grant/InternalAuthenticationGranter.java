/*
 * Issues an OAuthToken for a user named by an id type and id, without checking credentials. The
 * user is loaded through UserDetailManager using the id type, then checked for locked, disabled
 * and expired status. Every AuthenticationCheckService bean then runs. An authenticated
 * InternalAuthenticationToken, carrying the user as principal and no authorities, goes to
 * TokenGenerator. An optional DelegateAuthenticationCallable is told about success or
 * AuthorizationException failure. An exception thrown by the callback is logged and does not
 * change the result.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.common.LoginType;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AccountExpiredException;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsChecker;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.util.Assert;

/**
 * 内部调用（跳过登录验证，直接获取目标用户token）
 */
public class InternalAuthenticationGranter {

    private final static Logger logger = LogManager.getLogger(InternalAuthenticationGranter.class);

    /** 用户数据处理管理器 **/
    private final UserDetailManager userDetailManager;
    private final TokenGenerator tokenGenerator;

    /** 默认锁定、停用、过期验证 **/
    private UserDetailsChecker userDetailsChecker = this::checkUserDetails;

    /**
     * A snapshot of the beans, taken once when the setter is injected.
     */
    private List<AuthenticationCheckService> authenticationCheckServices;

    private DelegateAuthenticationCallable delegateAuthenticationCallable;

    public InternalAuthenticationGranter(UserDetailManager userDetailManager, TokenGenerator tokenGenerator) {
        this.userDetailManager = userDetailManager;
        this.tokenGenerator = tokenGenerator;
    }

    /**
     * Only AuthorizationException is captured for the callback. Other exceptions, such as the
     * Spring Security exceptions from checkUserDetails or the Assert failures in loadUserDetails,
     * leave the method without reaching the callback.
     */
    public OAuthToken authenticate(HttpServletRequest request, HttpServletResponse response, @NotNull InternalAuthenticationToken internalAuthenticationToken) {
        AuthorizationException authorizationException = null;
        InternalAuthenticationToken token = null;
        OAuthToken oAuthToken = null;

        try {
            // 获取完整的认证数据
            token = loadAuthenticatedToken(internalAuthenticationToken);

            // 生成OAuthToken
            oAuthToken = tokenGenerator.generate(token);
        } catch (AuthorizationException e) {
            authorizationException = e;
            // 异常统一在后面进行处理
        }

        if (delegateAuthenticationCallable != null) {
            try {
                if (authorizationException == null) {
                    // On success, the callback gets the access token and the authenticated token.
                    // On failure, it gets the caller's original token and the captured exception.
                    delegateAuthenticationCallable.onLogin(request, response, oAuthToken.getAccessToken(), token);
                } else {
                    delegateAuthenticationCallable.onLoginFailure(request, response, internalAuthenticationToken, authorizationException);
                }
            } catch (Exception e) {
                // 回调函数抛出的异常仅记录，不继续抛出
                logger.info("认证回调异常", e);

                // 认证没有失败，正常返回
                if (authorizationException == null) {
                    // A failing callback leaves the outcome unchanged. The token is still returned
                    // on success, and the original AuthorizationException is still thrown on
                    // failure.
                    return oAuthToken;
                } else {
                    throw authorizationException;
                }
            }
        }

        if (authorizationException != null) {
            throw authorizationException;
        }

        return oAuthToken;
    }

    /**
     * Check services receive the caller's unauthenticated token. The returned token instead
     * carries the loaded user as principal, no authorities, and is marked authenticated.
     */
    private InternalAuthenticationToken loadAuthenticatedToken(InternalAuthenticationToken internalAuthenticationToken) {
        GeneralUserDetails userDetails = this.loadUserDetails(internalAuthenticationToken.idType, internalAuthenticationToken.id);
        userDetailsChecker.check(userDetails);
        for (AuthenticationCheckService checkService : authenticationCheckServices) {
            checkService.additionalAuthenticationChecks(userDetails, internalAuthenticationToken);
        }
        return new InternalAuthenticationToken(internalAuthenticationToken.idType, internalAuthenticationToken.id, userDetails, Collections.emptyList());
    }

    @Autowired
    public void setAuthenticationCheckServiceObjectProvider(ObjectProvider<AuthenticationCheckService> checkServices) {
        this.authenticationCheckServices = checkServices.stream().collect(Collectors.toList());
    }

    public void setDelegateAuthenticationCallable(DelegateAuthenticationCallable callable) {
        this.delegateAuthenticationCallable = callable;
    }

    /**
     * A blank id or a null idType makes Assert throw IllegalArgumentException before any lookup.
     * All four IdType constants have a case, so the default branch is not reached with the current
     * enum.
     */
    private GeneralUserDetails loadUserDetails(IdType idType, String id) {
        Assert.hasText(id, "加载用户失败，ID为空");
        Assert.notNull(idType, "加载用户失败，ID类型为空");
        switch (idType) {
            case USER_ID:
                return userDetailManager.loadUserById(id);
            case USERNAME:
                return userDetailManager.loadUserByUsername(id);
            case EMAIL:
                return userDetailManager.loadUserByEmail(id);
            case MOBILE:
                return userDetailManager.loadUserByMobile(id);
            default:
                throw new AuthorizationException("认证失败，暂不支持的账号类型");
        }
    }

    private void checkUserDetails(UserDetails user) {
        if(user == null) throw new UsernameNotFoundException("账号不存在");
        // Same order as the provider's pre-checks: a locked account is reported before a disabled
        // one, and a disabled one before an expired one.
        if (!user.isAccountNonLocked()) {
            logger.debug("Failed to authenticate since user account is locked");
            throw new LockedException("账号已锁定");
        } else if (!user.isEnabled()) {
            logger.debug("Failed to authenticate since user account is disabled");
            throw new DisabledException("账号已禁用");
        } else if (!user.isAccountNonExpired()) {
            logger.debug("Failed to authenticate since user account has expired");
            throw new AccountExpiredException("账号已过期");
        }
    }

    public static final class InternalAuthenticationToken extends AbstractCustomAuthenticationToken<InternalAuthenticationToken> {

        private static final long serialVersionUID = -6577165524964905618L;

        private final IdType idType;
        private final String id;

        @Override
        public LoginType loginType() {
            return LoginType.INTERNAL;
        }

        @Override
        public InternalAuthenticationToken convert(HttpServletRequest request) {
            return null;
        }

        /**
         * Both fields are null, and no principal or credentials are set.
         */
        public InternalAuthenticationToken() {
            super(null, null);
            this.idType = null;
            this.id = null;
        }

        /**
         * Request form of the token: it names the account to load and is explicitly
         * unauthenticated.
         */
        public InternalAuthenticationToken(IdType idType, String id) {
            super(null, null);
            this.idType = idType;
            this.id = id;
            super.setAuthenticated(false);
        }

        /**
         * Result form of the token: it has null credentials and is marked authenticated.
         * loadAuthenticatedToken passes the user details as principal.
         */
        public InternalAuthenticationToken(IdType idType, String id, Object principal, Collection<GrantedAuthority> authorities) {
            super(principal, null, authorities);
            this.idType = idType;
            this.id = id;
            super.setAuthenticated(true);
        }

        public IdType getIdType() {
            return idType;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Picks which UserDetailManager lookup loadUserDetails uses for the id string.
     */
    public enum IdType {
        USER_ID,
        USERNAME,
        MOBILE,
        EMAIL
    }
}
