/*
 * Reads the current user, tenant and authorized client from the Spring Security context. Id, name
 * and tenant are first read from the current JWT's claims, and otherwise from each
 * AuthenticationContext bean in turn. The JWT comes either from a JwtAuthenticationToken or by
 * decoding a BearerTokenAuthenticationToken's raw token. Full user details come from
 * AuthenticationCache, keyed by token value. Once they are resolved, the context authentication is
 * replaced by a CommonAuthenticationToken that wraps the original, so later calls read user and
 * client from it directly. Beans are found lazily through ObjectProviders that ProviderHolder
 * caches per type.
 */
package com.dradanex.cloudt.authorization.core;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationContext;
import com.dradanex.cloudt.authorization.api.client.principal.AuthorizedClient;
import com.dradanex.cloudt.authorization.api.client.token.BearerTokenAuthenticationToken;
import com.dradanex.cloudt.authorization.api.client.token.CommonAuthenticationToken;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.time.Duration;
import java.time.Instant;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class SecurityContextUtil {
    private static final Logger log = LogManager.getLogger(SecurityContextUtil.class);
    /**
     * A single holder is shared by every static method, and no bean is looked up until its first
     * use.
     */
    private static final ProviderHolder providers = new ProviderHolder();

    private SecurityContextUtil() {
    }

    @Nullable
    public static Long currentUserId() {
        // With no JWT the claims map is empty, so the value is null and the lookup falls back to
        // the AuthenticationContext beans.
        Long userId = (Long) currentClaims().get("yst_ui");
        if (userId != null) return userId;
        return findInContexts(AuthenticationContext::getUserId);
    }

    @Nullable
    public static String currentUserName() {
        String username = (String) currentClaims().get("yst_un");
        // Blank names count as missing, unlike the id lookups, which only check for null.
        if (StringUtils.hasText(username)) return username;
        return findInContexts(AuthenticationContext::getUsername);
    }


    @Nullable
    public static Long currentTenantId() {
        Long tenantId = (Long) currentClaims().get("yst_ti");
        if (tenantId != null) return tenantId;
        return findInContexts(AuthenticationContext::getTenantId);
    }

    @Nullable
    public static GeneralUserDetails currentUser() {
        return resolveUserDetails(false);
    }

    @NonNull
    public static GeneralUserDetails currentUserIfUnauthorizedThrow() {
        // resolveUserDetails(true) reports a missing user through SecurityUtil, and requireNonNull
        // additionally enforces the non-null return contract.
        return Objects.requireNonNull(resolveUserDetails(true));
    }

    @Nullable
    public static String currentToken() {
        // currentJwt reaches the original authentication's JWT even after it has been wrapped in a
        // CommonAuthenticationToken.
        Jwt jwt = currentJwt();
        if (jwt == null) return null;
        return jwt.getTokenValue();
    }


    public static void updateCurrentUser(@NonNull GeneralUserDetails userDetails) {
        Assert.notNull(userDetails, "用户信息为空");

        Jwt jwt = currentJwt();
        if (jwt == null) {
            // 理论上jwt不应该为空，如果为空的话说明当前上下文不是jwt，无法更新
            SecurityUtil.throwUnauthorizedException();
            return;
        }

        // Extended info is cleared before caching. The entry lives for the token's remaining
        // lifetime: a token expiring in 600 s gets a 600 s TTL, and ttl stays null when the JWT
        // has no expiry.
        userDetails.setExtendInfo(null);
        Duration ttl = null;
        if (jwt.getExpiresAt() != null) {
            ttl = Duration.between(Instant.now(), jwt.getExpiresAt());
        }

        providers.authenticationCache().setUserDetail(jwt.getTokenValue(), userDetails, ttl);
    }


    public static GeneralUserDetails convertToken(String token) {
        // Reads the details cached under this exact token string, which is the key
        // updateCurrentUser writes.
        return providers.authenticationCache().getUserDetail(token);
    }

    // 获取授权客户端信息
    public static AuthorizedClient currentAuthorizedClient() {
        return resolveAuthorizedClient(false);
    }

    public static AuthorizedClient currentAuthorizedClientIfUnauthorizedThrow() {
        return resolveAuthorizedClient(true);
    }

    /**
     * Fast paths return directly for an already wrapped CommonAuthenticationToken, or for a bearer
     * token whose principal is already GeneralUserDetails. Otherwise the JWT is extracted and
     * details are fetched from the cache by token value. On success the context authentication is
     * replaced, so the next call takes the first fast path.
     */
    private static GeneralUserDetails resolveUserDetails(boolean throwIfUnauthorized) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication instanceof CommonAuthenticationToken) {
            GeneralUserDetails userDetails = ((CommonAuthenticationToken) authentication).getUserDetails();
            if (throwIfUnauthorized && userDetails == null) SecurityUtil.throwUnauthorizedException();
            return userDetails;
        } else if (authentication instanceof BearerTokenAuthenticationToken) {
            // A bearer token whose principal is not GeneralUserDetails falls through to decoding
            // its raw token below.
            if (authentication.getPrincipal() instanceof GeneralUserDetails) {
                GeneralUserDetails userDetails = (GeneralUserDetails) authentication.getPrincipal();
                if (throwIfUnauthorized && userDetails == null) SecurityUtil.throwUnauthorizedException();
                return userDetails;
            }
        }

        GeneralUserDetails userDetails = null;
        AuthorizedClient authorizedClient = null;
        Jwt jwt = extractJwt(authentication);
        if (jwt != null) {
            userDetails = convertToken(jwt.getTokenValue());
            authorizedClient = AuthorizedClient.buildByJwt(jwt);
        }
        // Reached with no JWT, with an anonymous or unsupported authentication, or with a token
        // absent from the cache, such as an expired one.
        if (userDetails == null) {
            log.debug("获取当前用户信息失败，token不存在或已过期");
            if (throwIfUnauthorized) {
                SecurityUtil.throwUnauthorizedException();
            }
            return null;
        }

        // 重新设置authentication
        CommonAuthenticationToken newAuthentication = new CommonAuthenticationToken(authentication, userDetails, authentication.getAuthorities());
        newAuthentication.setAuthorizedClient(authorizedClient);
        SecurityContextHolder.getContext().setAuthentication(newAuthentication);
        return userDetails;
    }

    /**
     * Follows the same flow as resolveUserDetails, but a null authentication is handled before
     * wrapping. The context is replaced even when nothing was found, so an anonymous or
     * unsupported authentication becomes a CommonAuthenticationToken with a null user and client.
     */
    private static AuthorizedClient resolveAuthorizedClient(boolean throwIfUnauthorized) {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

        if (authentication instanceof CommonAuthenticationToken) {
            AuthorizedClient authorizedClient = ((CommonAuthenticationToken) authentication).getAuthorizedClient();
            if (throwIfUnauthorized && authorizedClient == null) SecurityUtil.throwUnauthorizedException();
            return authorizedClient;
        } else if (authentication instanceof BearerTokenAuthenticationToken) {
            AuthorizedClient authorizedClient = ((BearerTokenAuthenticationToken) authentication).getAuthorizedClient();
            if (throwIfUnauthorized && authorizedClient == null) SecurityUtil.throwUnauthorizedException();
            return authorizedClient;
        } else if (authentication == null) {
            if (throwIfUnauthorized) SecurityUtil.throwUnauthorizedException();
            return null;
        }

        GeneralUserDetails userDetails = null;
        AuthorizedClient authorizedClient = null;
        Jwt jwt = extractJwt(authentication);
        if (jwt != null) {
            userDetails = convertToken(jwt.getTokenValue());
            authorizedClient = AuthorizedClient.buildByJwt(jwt);
        }

        // 重新设置authentication
        CommonAuthenticationToken newAuthentication = new CommonAuthenticationToken(authentication, userDetails, authentication.getAuthorities());
        newAuthentication.setAuthorizedClient(authorizedClient);
        SecurityContextHolder.getContext().setAuthentication(newAuthentication);

        // The unauthorized check runs only after the context has already been rewritten.
        if (throwIfUnauthorized && authorizedClient == null) SecurityUtil.throwUnauthorizedException();
        return authorizedClient;
    }

    private static Map<String, Object> currentClaims() {
        Jwt jwt = currentJwt();
        // An empty map lets callers treat a missing JWT the same as a missing claim.
        if (jwt == null) return Collections.emptyMap();
        return jwt.getClaims();
    }

    private static Jwt currentJwt() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication instanceof CommonAuthenticationToken) {
            // A wrapped authentication holds no JWT itself, so the JWT is read from the original
            // it wraps.
            return extractJwt(((CommonAuthenticationToken) authentication).getOriginal());
        }
        return extractJwt(authentication);
    }

    private static Jwt extractJwt(Authentication authentication) {
        // Anonymous authentication is treated like no authentication, so no JWT is derived from
        // it.
        if (authentication == null || authentication instanceof AnonymousAuthenticationToken) return null;
        if (authentication instanceof JwtAuthenticationToken) {
            return ((JwtAuthenticationToken) authentication).getToken();
        } else if (authentication instanceof BearerTokenAuthenticationToken) {
            String value = ((BearerTokenAuthenticationToken) authentication).getToken();
            // Bearer tokens are decoded with the JwtDecoder bean on every call, and decoding
            // errors propagate to the caller.
            return providers.jwtDecoder().decode(value);
        } else {
            log.debug("暂不支持的Authentication类型：{}", authentication.getClass().getName());
        }
        return null;
    }

    /**
     * Returns the first non-null value in the iteration order of the AuthenticationContext beans,
     * or null when none yields a value or no such bean exists.
     */
    private static <T> T findInContexts(Function<AuthenticationContext, T> fn) {
        Iterator<AuthenticationContext> iterator = providers.contextIterator();
        while (iterator.hasNext()) {
            T value = fn.apply(iterator.next());
            if (value != null) return value;
        }
        return null;
    }


    /**
     * Caches one ObjectProvider per bean type, so SpringContextHolder is queried once per type
     * while the beans themselves are fetched on each call.
     */
    static class ProviderHolder {
        private final Map<Class<?>, ObjectProvider<?>> providerCache = new ConcurrentHashMap<>();

        public JwtDecoder jwtDecoder() {
            // getIfAvailable returns null when no bean of the type is registered.
            return providerOf(JwtDecoder.class).getIfAvailable();
        }

        public AuthenticationCache authenticationCache() {
            return providerOf(AuthenticationCache.class).getIfAvailable();
        }

        public Iterator<AuthenticationContext> contextIterator() {
            return providerOf(AuthenticationContext.class).iterator();
        }

        @SuppressWarnings("unchecked")
        private <T> ObjectProvider<T> providerOf(Class<T> requiredType) {
            // computeIfAbsent makes concurrent first calls for the same type share one cached
            // provider.
            return (ObjectProvider<T>) providerCache.computeIfAbsent(requiredType, t -> SpringContextHolder.getObjectProvider(requiredType));
        }
    }
}
