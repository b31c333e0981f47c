/*
 * Shared helpers for OAuth2 filters that run at most once per request: one tells whether a
 * principal is a real signed-in user, the other builds a matcher for the authorization endpoint.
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
 * AbstractOAuth2Filter
 */
abstract class AbstractOAuth2Filter extends OncePerRequestFilter {

    protected boolean isPrincipalAuthenticated(Authentication principal){
        // Anonymous tokens, subclasses included, are rejected by type because they report
        // isAuthenticated true; null and unauthenticated principals also give false.
        return principal != null && !AnonymousAuthenticationToken.class.isAssignableFrom(principal.getClass()) && principal.isAuthenticated();
    }

    protected RequestMatcher buildOAuth2AuthorizationEndpointRequestMatcher(String oauth2Authorizationendpoint){
        // Matches the Ant-style path only for GET or POST, so a PUT or DELETE to that path is not
        // matched.
        return new OrRequestMatcher(
                new AntPathRequestMatcher(oauth2Authorizationendpoint, HttpMethod.GET.name()),
                new AntPathRequestMatcher(oauth2Authorizationendpoint, HttpMethod.POST.name())
        );
    }



}
