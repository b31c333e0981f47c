/*
 * Checks on the authorization endpoint that an already authenticated user is allowed for the
 * requested client_id, asking each verifier in list order. The first verifier that returns false
 * replaces the authentication in the current context with the anonymous constant and stops the
 * loop, so later filters see a user who is not logged in. Requests without a client_id or without
 * a real authentication are passed on unchanged, and every request continues down the chain.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.filter;

import com.dradanex.cloudt.authorization.api.client.common.SecurityConstants;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeUserVerifier;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.StringUtils;

/**
 * 根据客户端进行用户认证Java端认证过滤器
 *
 */
public class OAuth2AuthorizationCodeUserVerifierFilter extends OAuth2AuthorizationFilterBase {
    private final static Logger LOG = LogManager.getLogger(OAuth2AuthorizationCodeUserVerifierFilter.class);

    private final RequestMatcher requestMatcher;
    private final List<OAuth2AuthorizationCodeUserVerifier> verifiers;

    public OAuth2AuthorizationCodeUserVerifierFilter(String authorizationEndpoint, List<OAuth2AuthorizationCodeUserVerifier> verifiers) {
        requestMatcher = super.buildOAuth2AuthorizationEndpointRequestMatcher(authorizationEndpoint);
        this.verifiers = verifiers;
    }

    @Override
    protected void doFilterInternal(@Nonnull HttpServletRequest request, @Nonnull HttpServletResponse response, @Nonnull FilterChain chain) throws ServletException, IOException {
        if (!requestMatcher.matches(request)) {
            chain.doFilter(request, response);
            return;
        }

        String clientId = request.getParameter(OAuth2ParameterNames.CLIENT_ID);
        if (!StringUtils.hasText(clientId)) {
            chain.doFilter(request, response);
            return;
        }

        // 当前认证类
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (!super.isPrincipalAuthenticated(authentication)) {
            chain.doFilter(request, response);
            return;
        }

        // 依次判断与用户是否已绑定
        for (OAuth2AuthorizationCodeUserVerifier verifier : verifiers) {
            // Every verifier must agree: with verifiers [A, B], A returning true and B returning
            // false still demotes the user.
            if (!verifier.verify(clientId, authentication)) {
                LOG.info("已认证用户{}与客户端{}未绑定", authentication.getName(), clientId);
                // Sets the anonymous authentication on the existing context object rather than
                // clearing it, so the demotion is visible to filters later in the chain.
                SecurityContextHolder.getContext().setAuthentication(SecurityConstants.AUTHENTICATION_ANONYMOUS);
                break;
            } else {
                LOG.info("已认证用户{}与客户端{}已绑定", authentication.getName(), clientId);
            }
        }

        // Even a rejected user proceeds; what happens next is decided by later filters that now
        // see the anonymous authentication.
        chain.doFilter(request, response);
    }
}
