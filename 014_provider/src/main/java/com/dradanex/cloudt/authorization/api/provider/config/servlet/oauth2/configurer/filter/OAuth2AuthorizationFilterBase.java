/*
 * Shared helpers for the authorization endpoint filters: a check that separates real logins from
 * absent or anonymous ones, and a matcher for GET and POST requests on one endpoint path.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.filter;

import org.springframework.http.HttpMethod;
import org.springframework.security.authentication.AnonymousAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.OrRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * OAuth2授权类过滤基类
 *
 */
abstract class OAuth2AuthorizationFilterBase extends OncePerRequestFilter {

    /**
     * Anonymous tokens are rejected by their class, because they report isAuthenticated as true.
     */
    protected boolean isPrincipalAuthenticated(Authentication authentication) {
        return authentication != null &&
                // 未登录用户会绑定一个AnonymousAuthenticationToken的Authentication
                !AnonymousAuthenticationToken.class.isAssignableFrom(authentication.getClass()) &&
                authentication.isAuthenticated();
    }

    protected RequestMatcher buildOAuth2AuthorizationEndpointRequestMatcher(String authorizationEndpoint) {
        // Other HTTP methods on the same path do not match, so filters using this matcher pass
        // them through untouched.
        return new OrRequestMatcher(
                new AntPathRequestMatcher(authorizationEndpoint, HttpMethod.GET.name()),
                new AntPathRequestMatcher(authorizationEndpoint, HttpMethod.POST.name()));
    }
}
