/*
 * Handles failed logins to the authorization server. It first works out which OAuth2 client the
 * login was for and stores it in the request attribute cloudtClientId, then delegates to
 * DefaultAuthenticationFailureHandler. The client id is looked for first in the saved request of
 * the request cache. If that gives nothing, it is looked for in
 * OAuth2AuthorizationCodeRequestCache, keyed by the id UniqueRequestResolver extracts from the
 * request.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.api.provider.security.handler.DefaultAuthenticationFailureHandler;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.web.savedrequest.HttpSessionRequestCache;
import org.springframework.security.web.savedrequest.RequestCache;
import org.springframework.security.web.savedrequest.SavedRequest;
import org.springframework.util.StringUtils;

/**
 * OAuth2认证服务认证失败策略
 *
 */
public class OAuth2ServerAuthenticationFailureHandler extends DefaultAuthenticationFailureHandler {

    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;
    /**
     * Defaults to the session-backed cache. It must be the same cache the security chain saves
     * requests to, or the saved-request lookup never finds anything.
     */
    private RequestCache requestCache = new HttpSessionRequestCache();
    /**
     * Has no default. resolveClientId calls it whenever the saved request yields no client id, so
     * it must be set through setUniqueRequestResolver before such a failure happens.
     */
    private UniqueRequestResolver uniqueRequestResolver;

    public OAuth2ServerAuthenticationFailureHandler(
            AuthenticationCallable authenticationCallable, OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache) {
        super(authenticationCallable);
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
    }

    @Override
    public void onAuthenticationFailure(HttpServletRequest request, HttpServletResponse response, AuthenticationException exception)
            throws IOException, ServletException {
        // The attribute is set before delegating, so the parent handler already runs with it
        // present. Its value may be null when no client could be resolved.
        request.setAttribute("cloudtClientId", resolveClientId(request, response));
        // 调用父类的失败回调
        super.onAuthenticationFailure(request, response, exception);
    }

    private String resolveClientId(HttpServletRequest request, HttpServletResponse response) {
        // A saved request with a client_id parameter wins. With several values only the first is
        // used, so client_id=a&client_id=b gives a.
        SavedRequest savedRequest = requestCache.getRequest(request, response);
        if (savedRequest != null) {
            String[] clientIds = savedRequest.getParameterValues(OAuth2ParameterNames.CLIENT_ID);
            if (clientIds != null && clientIds.length > 0) {
                return clientIds[0];
            }
        }

        // Reached when there is no saved request or it has no client_id.
        String uniqueRequestId = uniqueRequestResolver.analyze(request);
        // Without a request id no cache lookup is possible, so the client stays unknown and null
        // is returned.
        if (!StringUtils.hasText(uniqueRequestId)) {
            return null;
        }
        // The key is the same kind of id under which
        // OAuth2ServerJsonAuthenticationEntryPointHandler caches the parsed authorization request.
        // A missing entry yields null.
        OAuth2AuthorizationCodeRequestAuthenticationToken authenticationToken = authorizationCodeRequestCache.getAuthenticationToken(uniqueRequestId);
        if (authenticationToken == null) {
            return null;
        }

        return authenticationToken.getClientId();
    }

    /**
     * Replaces the default session cache. Use the same instance the rest of the chain saves
     * requests into.
     */
    public void setRequestCache(RequestCache requestCache) {
        this.requestCache = requestCache;
    }

    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }
}
