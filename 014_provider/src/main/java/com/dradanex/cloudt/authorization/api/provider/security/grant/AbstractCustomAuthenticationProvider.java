/*
 * Base class for login providers that authenticate a custom token type and return an authenticated
 * token of the same type. authenticate casts the incoming token, asks the subclass's retrieveUser
 * for the user, then runs three stages in a fixed order: pre-checks for locked, disabled and
 * expired accounts; additionalAuthenticationChecks, which by default runs every
 * AuthenticationCheckService bean; and a post-check for expired credentials. The result is built
 * by reflection from the token class. That class is read once from the concrete subclass's generic
 * superclass and cached, and supports() uses the same class. Collaborators arrive through setter
 * injection.
 */
package com.dradanex.cloudt.authorization.api.provider.security.grant;

import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.provider.CustomAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.security.authentication.AccountExpiredException;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.CredentialsExpiredException;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.LockedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.mapping.GrantedAuthoritiesMapper;
import org.springframework.security.core.authority.mapping.NullAuthoritiesMapper;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsChecker;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * 自定义登录认证提供者基类
 *
 * @param <T> 认证token类型
 */
public abstract class AbstractCustomAuthenticationProvider<T extends AbstractCustomAuthenticationToken<T>> implements CustomAuthenticationProvider {

    private final static Logger logger = LogManager.getLogger(AbstractCustomAuthenticationProvider.class);

    /**
     * Cache filled on first use by initAuthenticationTokenType. It stays null until
     * getAuthenticationTokenType or supports is first called.
     */
    private Class<T> authenticationTokenType;

    // 密码加密器
    protected PasswordEncoder passwordEncoder;

    // 用户数据处理管理器
    protected UserDetailManager userDetailManager;

    // 配置参数
    protected ConfigProperties configProperties;

    /**
     * Kept as an ObjectProvider rather than a list, so the matching beans are looked up again on
     * each iteration in runAuthenticationCheckServices.
     */
    private ObjectProvider<AuthenticationCheckService> authenticationCheckServices;

    /** 为true时，不存在返回{@link BadCredentialsException}，反之则返回{@link UsernameNotFoundException} */
    private boolean hideUserNotFoundExceptions = true;

    /** 预检验，比如账号是否锁定，是否启用等 */
    private UserDetailsChecker preAuthenticationChecks = new PreAuthenticationChecks();

    /** 后置检查，比如密码过期验证检查 */
    private UserDetailsChecker postAuthenticationChecks = new PostAuthenticationChecks();

    /**
     * When true, the success token's principal is the username String instead of the
     * GeneralUserDetails object.
     */
    private boolean forcePrincipalAsString = false;

    /** 用户权限重新映射，默认不进行重新映射 */
    private GrantedAuthoritiesMapper authoritiesMapper = new NullAuthoritiesMapper();

    /**
     * Subclasses signal a missing account by throwing UsernameNotFoundException, because that is
     * the only exception authenticate catches and converts. Any other exception propagates
     * unchanged.
     */
    protected abstract @NonNull GeneralUserDetails retrieveUser(T authentication) throws AuthenticationException;

    /**
     * 认证完成前额外的检查逻辑
     */
    protected void additionalAuthenticationChecks(GeneralUserDetails userDetails, T token) throws AuthenticationException {
        // An override of this method that does not call super skips every
        // AuthenticationCheckService bean.
        runAuthenticationCheckServices(userDetails, token);
    }

    /**
     * Unchecked casts: the caller must pass an instance of the subclass's token type. Otherwise a
     * ClassCastException occurs, either here or on entering retrieveUser.
     */
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        AbstractCustomAuthenticationToken<T> originalToken = (AbstractCustomAuthenticationToken<T>) authentication;

        Object principalToReturn = null;
        GeneralUserDetails user;
        try {
            user = this.retrieveUser((T) originalToken);
        } catch (UsernameNotFoundException e) {
            // With hiding on (the default), a missing user and a wrong password both produce the
            // same BadCredentialsException, and the principal that was tried is only logged.
            if (!this.hideUserNotFoundExceptions) throw e;
            logger.info("用户不存在：{}", authentication.getPrincipal());
            throw new BadCredentialsException("账号或密码错误");
        }

        // Account status is checked before the additional checks. A locked account is therefore
        // rejected without running the AuthenticationCheckService beans.
        this.preAuthenticationChecks.check(user);
        this.additionalAuthenticationChecks(user, (T)originalToken);
        // Credential expiry is checked last, so it is reported only when every earlier stage has
        // passed.
        this.postAuthenticationChecks.check(user);

        principalToReturn = user;

        if (this.forcePrincipalAsString) {
            principalToReturn = user.getUsername();
        }

        return this.createSuccessToken(principalToReturn, (T)originalToken, user);
    }

    /**
     * 是否支持目标authentication token
     * 判断依据：是否实现{@link AbstractCustomAuthenticationToken}
     *
     * @param authentication 当前待认证的token
     * @return true：支持，反之不支持
     */
    @Override
    public boolean supports(Class<?> authentication) {
        // isAssignableFrom also matches subclasses of the token type, not just the exact class.
        return this.getAuthenticationTokenType().isAssignableFrom(authentication);
    }

    @Override
    public Class<T> getAuthenticationTokenType() {
        // Resolves the type lazily on each call. After the first successful resolution the cached
        // value returns immediately.
        this.initAuthenticationTokenType();
        return authenticationTokenType;
    }

    public boolean isHideUserNotFoundExceptions() {
        return hideUserNotFoundExceptions;
    }

    public void setHideUserNotFoundExceptions(boolean hideUserNotFoundExceptions) {
        this.hideUserNotFoundExceptions = hideUserNotFoundExceptions;
    }

    public UserDetailsChecker getPreAuthenticationChecks() {
        return preAuthenticationChecks;
    }

    public void setPreAuthenticationChecks(UserDetailsChecker preAuthenticationChecks) {
        this.preAuthenticationChecks = preAuthenticationChecks;
    }

    public UserDetailsChecker getPostAuthenticationChecks() {
        return postAuthenticationChecks;
    }

    public void setPostAuthenticationChecks(UserDetailsChecker postAuthenticationChecks) {
        this.postAuthenticationChecks = postAuthenticationChecks;
    }

    public boolean isForcePrincipalAsString() {
        return forcePrincipalAsString;
    }

    public void setForcePrincipalAsString(boolean forcePrincipalAsString) {
        this.forcePrincipalAsString = forcePrincipalAsString;
    }

    public void setAuthoritiesMapper(GrantedAuthoritiesMapper authoritiesMapper) {
        this.authoritiesMapper = authoritiesMapper;
    }

    /**
     * Optional, so userDetailManager may be null when no such bean exists. Subclasses must allow
     * for that.
     */
    @Autowired(required = false)
    public void setUserDetailManager(UserDetailManager userDetailManager) {
        this.userDetailManager = userDetailManager;
    }

    @Autowired
    public void setPasswordEncoder(PasswordEncoder passwordEncoder) {
        this.passwordEncoder = passwordEncoder;
    }

    @Autowired
    public void setConfigProperties(ConfigProperties prop) {
        this.configProperties = prop;
    }

    @Autowired
    public void setAuthenticationCheckServiceObjectProvider(ObjectProvider<AuthenticationCheckService> checkServices) {
        this.authenticationCheckServices = checkServices;
    }

    /**
     * The concrete class must directly extend this class with a concrete token type argument. For
     * example, class P extends AbstractCustomAuthenticationProvider<SmsToken> resolves to
     * SmsToken. An intermediate generic subclass gives no match, and the requireNonNull below then
     * throws NullPointerException with the class name.
     */
    private void initAuthenticationTokenType() {
        if(authenticationTokenType != null) return;

        Type superclass = this.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
            if (types.length > 0) {
                for (Type type : types) {
                    // Each argument is cast to Class. If several arguments qualify, the last one
                    // wins.
                    if (AbstractCustomAuthenticationToken.class.isAssignableFrom((Class<?>) type)) {
                        authenticationTokenType = (Class<T>) type;
                    }
                }
            }
        }
        Objects.requireNonNull(authenticationTokenType, () -> this.getClass().getName() + "未知泛型token类型");
    }

    private void runAuthenticationCheckServices(GeneralUserDetails userDetails, T token) {
        // Beans run in the order the ObjectProvider streams them. The first one that throws stops
        // the loop and fails authentication. With no beans, nothing is checked.
        for (AuthenticationCheckService checkService : this.authenticationCheckServices) {
            checkService.additionalAuthenticationChecks(userDetails, token);
        }
    }

    /**
     * Authorities pass through authoritiesMapper; the default NullAuthoritiesMapper returns them
     * unchanged. The token class must declare a (Object, Object, Collection) constructor. Any
     * reflective failure, including an exception inside that constructor, becomes an
     * AuthenticationServiceException. The credentials, details and terminal are copied from the
     * unauthenticated request token.
     */
    private Authentication createSuccessToken(Object principalToReturn, T authentication, GeneralUserDetails user) {
        T result = null;
        Collection<? extends GrantedAuthority> authorities = this.authoritiesMapper.mapAuthorities(user.getAuthorities());
        try {
            Constructor<T> constructor = getAuthenticationTokenType().getDeclaredConstructor(Object.class, Object.class, Collection.class);
            result = constructor.newInstance(principalToReturn, authentication.getCredentials(), authorities);
        } catch (Exception e) {
            throw new AuthenticationServiceException("创建Authentication Success Token失败", e);
        }

        result.setPrincipal(principalToReturn);
        result.setDetails(authentication.getDetails());
        result.setTerminal(authentication.getTerminal());
        logger.debug("Authenticated user");
        return result;
    }

    private static class PreAuthenticationChecks implements UserDetailsChecker {

        @Override
        public void check(UserDetails user) {
            // Thrown outside the try block in authenticate, so hideUserNotFoundExceptions does not
            // turn this into BadCredentialsException.
            if(user == null) throw new UsernameNotFoundException("账号不存在");
            // Only the first failing condition is reported. An account that is both locked and
            // disabled gets LockedException.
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
    }

    private static class PostAuthenticationChecks implements UserDetailsChecker {

        @Override
        public void check(UserDetails user) {
            // No null check is needed here, because the pre-check has already rejected a null user
            // by this point.
            if (!user.isCredentialsNonExpired()) {
                logger.debug("Failed to authenticate since user account credentials have expired");
                throw new CredentialsExpiredException("密码已过期");
            }
        }
    }
}
