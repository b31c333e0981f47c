/*
 * Restores an earlier login for unauthenticated GET or POST requests to the authorization
 * endpoint. It does this by looking up a stored OAuth2Authorization through a state value resolved
 * from the request. When the request carries both client_id and state, and the authorization
 * stored under that state belongs to the same client, its principal is put into a fresh security
 * context for the rest of the chain. That context is cleared when the chain returns. Requests off
 * the endpoint, already authenticated, or missing either value pass through untouched.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.filter;

import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;

import java.io.IOException;
import java.security.Principal;

import javax.annotation.Nonnull;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.StringUtils;

/**
 * OAuth2验证code两步验证Java端认证填充过滤器
 *
 */
public class OAuth2AuthorizationCodeStateAuthenticationFilter extends OAuth2AuthorizationFilterBase {
    private final static Logger LOG = LogManager.getLogger(OAuth2AuthorizationCodeStateAuthenticationFilter.class);

    /**
     * Custom token type so that authorizations are looked up by their state value rather than by
     * an access or refresh token.
     */
    private final static OAuth2TokenType stateTokenType = new OAuth2TokenType("state");
    private final RequestMatcher requestMatcher;
    private final OAuth2AuthorizationService authorizationService;

    /**
     * Set only through its setter; doFilterInternal dereferences it on every matching
     * unauthenticated request, so it must be set before the first one.
     */
    private UniqueRequestResolver uniqueRequestResolver;

    public OAuth2AuthorizationCodeStateAuthenticationFilter(String authorizationEndpoint, OAuth2AuthorizationService authorizationService) {
        requestMatcher = super.buildOAuth2AuthorizationEndpointRequestMatcher(authorizationEndpoint);
        this.authorizationService = authorizationService;
    }

    @Override
    protected void doFilterInternal(@Nonnull HttpServletRequest request, @Nonnull HttpServletResponse response, @Nonnull FilterChain chain) throws ServletException, IOException {
        if (!requestMatcher.matches(request)) {
            chain.doFilter(request, response);
            return;
        }

        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // An existing real login takes precedence; the stored authorization is consulted only when
        // the authentication is absent or anonymous.
        if (super.isPrincipalAuthenticated(authentication)) {
            LOG.info("认证过的用户：{}", authentication.getName());
            chain.doFilter(request, response);
            return;
        }

        String state = uniqueRequestResolver.analyze(request);
        String clientId = request.getParameter(OAuth2ParameterNames.CLIENT_ID);
        if (StringUtils.hasText(clientId) && StringUtils.hasText(state)) {
            // 如何有OAuth2Authorization中，已认证的用户，填充Authentication
            Authentication loadedAuthentication = loadAuthentication(clientId, state);
            if (loadedAuthentication != null) {
                SecurityContext securityContext = SecurityContextHolder.createEmptyContext();
                securityContext.setAuthentication(loadedAuthentication);
                // A new context is installed instead of changing the current context object, which
                // is left as it was.
                SecurityContextHolder.setContext(securityContext);
            }

            try {
                chain.doFilter(request, response);
            } finally {
                // Cleared in finally even when nothing was loaded, so a restored principal does
                // not outlive this request's chain.
                SecurityContextHolder.clearContext();
            }
        } else {
            LOG.info("缺少必要参数，认证请求忽略：{}，{}", state, clientId);
            chain.doFilter(request, response);
        }
    }

    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }

    private Authentication loadAuthentication(String clientId, String state) {
        OAuth2Authorization authorization = authorizationService.findByToken(state, stateTokenType);
        if (authorization == null) {
            LOG.debug("未找到OAuth2Authorization：{}，需登录认证", state);
            return null;
        }
        // The stored client_id attribute must match exactly: a state saved for client "a" but
        // requested with client "b" yields null, and the user must log in.
        if (!clientId.equals(authorization.getAttribute(OAuth2ParameterNames.CLIENT_ID))) {
            LOG.info("客户端{}, {}不一致，需登录认证", clientId, authorization.getAttribute(OAuth2ParameterNames.CLIENT_ID));
            return null;
        }
        // The principal is read from the attribute keyed by the Principal class name; if that
        // attribute is absent the result is null and no context is set.
        return (Authentication) authorization.getAttribute(Principal.class.getName());
    }
}
