/*
 * Turns a bearer JWT into the authentication result. authenticate first decodes the token, then
 * branches on the yst_pt claim. A user token ("us") must have user details cached under the raw
 * token string. If none are cached, the request may still pass as anonymous when anonymous access
 * is enabled or the URI matches the allow list. Any other token type is checked only against its
 * exp and nbf times, with a 60-second tolerance. The allow-list matchers are built lazily on first
 * need and then shared by all requests.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer.provider;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.common.InterceptUri;
import com.dradanex.cloudt.authorization.api.client.common.SecurityConstants;
import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.principal.AuthorizedClient;
import com.dradanex.cloudt.authorization.api.client.token.BearerTokenAuthenticationToken;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.jwt.BadJwtException;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.security.oauth2.server.resource.InvalidBearerTokenException;
import org.springframework.security.web.servlet.util.matcher.MvcRequestMatcher;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.servlet.handler.HandlerMappingIntrospector;

public class BearerTokenAuthenticationProvider implements AuthenticationProvider {
    private static final Logger logger = LogManager.getLogger(BearerTokenAuthenticationProvider.class);

    /**
     * 时钟偏移
     */
    private static final Duration clockSkew = Duration.of(60, ChronoUnit.SECONDS);
    private final Clock clock = Clock.systemUTC();

    /**
     * 请求匹配
     */
    private final List<RequestMatcher> requestMatchers = new CopyOnWriteArrayList<>();

    private AuthenticationCache authenticationCache;
    private JwtDecoder jwtDecoder;
    private AuthorizationProperties authorizationProperties;
    private HandlerMappingIntrospector handlerMappingIntrospector;

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // Safe only because supports() limits this provider to BearerTokenAuthenticationToken and
        // its subclasses.
        final BearerTokenAuthenticationToken bearer = (BearerTokenAuthenticationToken) authentication;
        final Jwt jwt = this.decodeToken(bearer);

        final String tokenType = jwt.getClaimAsString("yst_pt");
        // 生产所需认证结果
        final BearerTokenAuthenticationToken auth = new BearerTokenAuthenticationToken(bearer.getToken(), Collections.emptyList());

        auth.setAuthorizedClient(AuthorizedClient.buildByJwt(jwt));

        if (CharSequenceUtil.equals(tokenType, "us")) {
            // 1.校验用户token
            final GeneralUserDetails ud = authenticationCache.getUserDetail(bearer.getToken());
            if (ud == null) {
                // A missing cache entry on an allow-listed request yields the shared anonymous
                // authentication, not an error.
                if (this.isAllowListed()) {
                    return SecurityConstants.AUTHENTICATION_ANONYMOUS;
                }
                logger.warn("无效token");
                throw new AuthorizationException("当前用户还未认证或身份认证已过期");
            }
            auth.setPrincipal(ud);
        } else {
            // 2.校验服务端 token
            this.validateTimeClaims(jwt);
        }

        return auth;
    }

    @Override
    public boolean supports(Class<?> authentication) {
        return BearerTokenAuthenticationToken.class.isAssignableFrom(authentication);
    }

    private boolean isAllowListed() {
        // When anonymous access is enabled, every request counts as allow-listed, and the matchers
        // are never built.
        if (authorizationProperties.getAnonymousEnabled()) {
            return true;
        }

        // Double-checked under the list's own lock so only one thread builds the matchers. If both
        // the configured and built-in lists are empty, the list stays empty and this init runs
        // again on each call.
        if (this.requestMatchers.isEmpty()) {
            synchronized (this.requestMatchers) {
                if (this.requestMatchers.isEmpty()) {
                    initRequestMatchers();
                }
            }
        }

        if (this.requestMatchers.isEmpty()) {
            return false;
        }

        // 判断当前请求是否在白名单中
        final HttpServletRequest request = HttpServletUtil.currentRequest();
        // First match wins; the order follows HashSet iteration, which is irrelevant since any
        // match returns true.
        for (RequestMatcher matcher : this.requestMatchers) {
            if (matcher.matches(request)) {
                return true;
            }
        }
        return false;
    }

    private void initRequestMatchers() {
        // 免认证白名单
        final Set<String> allowList = new HashSet<>();
        if (authorizationProperties.getAllowList() != null) {
            allowList.addAll(authorizationProperties.getAllowList());
        }
        allowList.addAll(InterceptUri.getAllowUri());
        if (!allowList.isEmpty()) {
            final HandlerMappingIntrospector hmi = ObjectUtil.defaultIfNull(handlerMappingIntrospector, new HandlerMappingIntrospector());
            final List<RequestMatcher> matchers = new ArrayList<>();
            for (String allowUri : allowList) {
                if (this.endsWithDoubleWildcard(allowUri)) {
                    matchers.add(new MvcRequestMatcher(hmi, allowUri));
                } else {
                    matchers.add(new AntPathRequestMatcher(allowUri));
                }
            }
            // Added in one addAll, which a copy-on-write list applies atomically. Readers
            // therefore see either no matchers or all of them, never a partial set.
            requestMatchers.addAll(matchers);
        }
    }

    private boolean endsWithDoubleWildcard(String pattern) {
        if (pattern == null) {
            return false;
        }
        return pattern.indexOf("**") == (pattern.length() - 2);
    }

    private Jwt decodeToken(BearerTokenAuthenticationToken authentication) {
        try {
            return this.jwtDecoder.decode(authentication.getToken());
        } catch (BadJwtException e) {
            logger.error("解析token异常：", e);
            // Parse failures are rethrown as the resource-server invalid-token exception so
            // callers see a bearer-token error type.
            throw new InvalidBearerTokenException("不支持的token", e);
        }
    }

    private void validateTimeClaims(Jwt jwt) {
        final Instant expiresAt = jwt.getExpiresAt();
        // With the 60 s skew, a token whose exp was 30 s ago still passes; one whose exp was 61 s
        // ago fails.
        if (expiresAt != null && Instant.now(clock).minus(clockSkew).isAfter(expiresAt)) {
            throw new AuthorizationException("身份认证已过期");
        }
        final Instant notBefore = jwt.getNotBefore();
        // Likewise, a token whose nbf is up to 60 s in the future is accepted.
        if (notBefore != null && Instant.now(clock).plus(clockSkew).isBefore(notBefore)) {
            throw new AuthorizationException("身份认证还未生效");
        }
    }

    private boolean isTokenRenewalEnabled() {
        // Renewal counts as on only when a duration is set and its seconds are above zero.
        return authorizationProperties.getTokenRenewal() != null && authorizationProperties.getTokenRenewal().getSeconds() > 0;
    }

    @Autowired
    public void setAuthenticationCache(AuthenticationCache authenticationCache) {
        this.authenticationCache = authenticationCache;
    }

    @Autowired
    public void setJwtDecoder(JwtDecoder jwtDecoder) {
        this.jwtDecoder = jwtDecoder;
    }

    @Autowired
    public void setAuthorizationProperties(AuthorizationProperties authorizationProperties) {
        this.authorizationProperties = authorizationProperties;
    }

    /**
     * Optional and lazily resolved. When absent, initRequestMatchers builds its own introspector.
     */
    @Autowired(required = false)
    @Lazy
    public void setHandlerMappingIntrospector(HandlerMappingIntrospector handlerMappingIntrospector) {
        this.handlerMappingIntrospector = handlerMappingIntrospector;
    }
}
