/*
 * Servlet filter that handles GET or POST requests to the authorization endpoint that carry both
 * state and client_id. It looks up an OAuth2 authorization stored under the state value and, when
 * that authorization's client_id attribute equals the request's, installs its saved principal as
 * the current authentication. The replacement context lasts only for the rest of the chain call,
 * and the previous context is put back afterwards even when the chain throws. Any other request,
 * or one missing either parameter, passes through unchanged.
 */
package com.dradanex.cloudt.authorization.api.provider.security.configurer.filter;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpMethod;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.OAuth2TokenType;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.OrRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.StringUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * OAuth2授权码请求拦截器
 * <p>
 * 对终端用户没有登录直接访问的控制
 */
public class OAuth2AuthorizationCodeStateAuthenticationFilter extends OncePerRequestFilter {

    private static final Logger logger = LogManager.getLogger(OAuth2AuthorizationCodeStateAuthenticationFilter.class);

    /**
     * Custom token type used to query the authorization service, so the state value is looked up
     * as if it were a token.
     */
    private static final OAuth2TokenType stateTokenType = new OAuth2TokenType("state");


    private final RequestMatcher requestMatcher;

    private final OAuth2AuthorizationService authorizationService;

    public OAuth2AuthorizationCodeStateAuthenticationFilter(String authorizationEndpointUri,
                                                            OAuth2AuthorizationService authorizationService) {
        this.requestMatcher = createRequestMatcher(authorizationEndpointUri);
        this.authorizationService = authorizationService;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request,
                                    HttpServletResponse response,
                                    FilterChain chain) throws ServletException, IOException {

        if (!this.requestMatcher.matches(request)) {
            chain.doFilter(request, response);
            return;
        }

        String state = request.getParameter(OAuth2ParameterNames.STATE);
        String clientId = request.getParameter(OAuth2ParameterNames.CLIENT_ID);

        if (StringUtils.hasText(state) && StringUtils.hasText(clientId)) {
            // Captured before any change so the finally block below can restore it.
            SecurityContext originalContext = SecurityContextHolder.getContext();
            Authentication authenticationToken = findAuthentication(clientId, state);
            // With no match the current context stays as it is and the request continues
            // unchanged, so later filters decide whether a login is needed.
            if (authenticationToken != null) {
                SecurityContext securityContext = SecurityContextHolder.createEmptyContext();
                securityContext.setAuthentication(authenticationToken);
                SecurityContextHolder.setContext(securityContext);
            }
            try {
                chain.doFilter(request, response);
            } finally {
                // Restores the caller's context so that the restored identity does not outlast
                // this request on the thread.
                SecurityContextHolder.setContext(originalContext);
            }

        } else {
            //有一个为空
            logger.warn("缺少必要参数，认证请求忽略：{}，{}", state, clientId);
            chain.doFilter(request, response);
        }
    }


    private Authentication findAuthentication(String clientId, String state) {
        OAuth2Authorization oauth2Authorization = authorizationService.findByToken(state, stateTokenType);

        if (oauth2Authorization == null) {
            logger.info("未找到OAuth2Authorization：{}，需登录认证", state);
            return null;
        }

        // The state alone is not enough: the authorization must belong to the same client. For
        // example, a state that is found but has stored client_id b, against a request client_id
        // a, yields null.
        if (!clientId.equals(oauth2Authorization.getAttribute(OAuth2ParameterNames.CLIENT_ID))) {
            logger.info("客户端{}, {}不一致，需登录认证", clientId, oauth2Authorization.getAttribute(OAuth2ParameterNames.CLIENT_ID));
            return null;
        } else {
            // Returns the attribute stored under the Principal class name, which may itself be
            // null if the authorization holds none.
            return oauth2Authorization.getAttribute(Principal.class.getName());
        }
    }


    /**
     * Matches the endpoint path for both GET and POST; other methods to the same path are not
     * handled.
     */
    private RequestMatcher createRequestMatcher(String authorizationEndpointUri) {
        return new OrRequestMatcher(
                new AntPathRequestMatcher(authorizationEndpointUri, HttpMethod.GET.name()),
                new AntPathRequestMatcher(authorizationEndpointUri, HttpMethod.POST.name())
        );
    }

}
