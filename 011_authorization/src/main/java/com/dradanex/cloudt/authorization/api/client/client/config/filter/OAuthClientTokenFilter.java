/*
 * Servlet filter that runs once per request and takes over the configured token path. When the
 * feature is enabled and the path matches, it hands the request and response to
 * OAuthClientUserService and stops; in every other case the request continues down the chain
 * untouched.
 */
package com.dradanex.cloudt.authorization.api.client.client.config.filter;

import cn.hutool.core.util.BooleanUtil;

import com.dradanex.cloudt.authorization.api.client.client.config.OAuthClientProperties;
import com.dradanex.cloudt.authorization.api.client.client.service.OAuthClientUserService;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * 拦截客户端token请求，交由OAuthClientUserService颁发token
 *
 */
public class OAuthClientTokenFilter extends OncePerRequestFilter {

    private final OAuthClientProperties properties;
    private final OAuthClientUserService userService;
    private final RequestMatcher matcher;

    public OAuthClientTokenFilter(OAuthClientProperties properties,
                                  OAuthClientUserService userService) {
        this.properties = properties;
        this.userService = userService;
        // The pattern is compiled once here, so calling setPath on the properties later does not
        // change which requests match.
        this.matcher = new AntPathRequestMatcher(properties.getPath());
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request,
                                    HttpServletResponse response,
                                    FilterChain filterChain) throws ServletException, IOException {

        // The enabled flag is read again on each request, so switching it off at runtime lets
        // requests pass straight through.
        if (!BooleanUtil.isTrue(properties.getEnabled())) {
            filterChain.doFilter(request, response);
            return;
        }

        if (!matcher.matches(request)) {
            filterChain.doFilter(request, response);
            return;
        }

        // The chain is not continued here, so grantToken must write the whole response itself.
        userService.grantToken(request, response);
    }
}
