/*
 * Chooses where to send a user after logout, preferring to resume the authorization request that
 * led to the login. It first reads the request saved by the optional request cache and returns
 * that request's redirect_uri when the exact value is registered for its client_id. Otherwise it
 * takes the client id from the saved request or, failing that, from the optional resolver and the
 * authorization code cache. It then returns the client's loginUrl setting or the configured
 * default login page. The caches it reads are the ones the login entry point handler in this
 * package fills.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.api.provider.security.handler.LogoutRedirectHandler;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.web.savedrequest.RequestCache;
import org.springframework.security.web.savedrequest.SavedRequest;
import org.springframework.util.StringUtils;

public class OAuth2ServerLogoutRedirectHandler implements LogoutRedirectHandler {

    private final RegisteredClientRepository clientRepository;

    private final AuthorizationProperties authorizationProperties;

    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;

    /**
     * 客户端认证请求签名处理类
     */
    private UniqueRequestResolver uniqueRequestResolver = null;

    /**
     * 保存请求信息
     */
    private RequestCache requestCache;

    public OAuth2ServerLogoutRedirectHandler(RegisteredClientRepository clientRepository,
                                             AuthorizationProperties authorizationProperties,
                                             OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache) {
        this.clientRepository = clientRepository;
        this.authorizationProperties = authorizationProperties;
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
    }

    @Override
    public String determineUrlToUseForThisRequest(HttpServletRequest request, HttpServletResponse response) {

        // 按照ClientID解析登录Url
        SavedRequest savedRequest = null;
        if (requestCache != null) {
            savedRequest = requestCache.getRequest(request, response);
        }

        String clientId = null;
        if (savedRequest != null) {
            // 如果请求中有客户端已注册的跳转地址，将直接返回，否则按ClientId解析
            String redirectUrl = getSavedRequestParameter(savedRequest, "redirect_uri");
            clientId = getSavedRequestParameter(savedRequest, OAuth2ParameterNames.CLIENT_ID);
            // The redirect_uri is returned only on an exact match with one of the client's
            // registered redirect URIs; with no client_id in the saved request the check fails and
            // control falls through to the login-page lookup.
            if (StringUtils.hasText(redirectUrl) && isRegisteredRedirectUri(clientId, redirectUrl)) {
                return redirectUrl;
            }
        }

        // A client id from the saved request takes precedence; the resolver path runs only when it
        // is blank.
        if (CharSequenceUtil.isBlank(clientId)) {
            clientId = resolveClientIdFromRequest(request);
        }

        if (CharSequenceUtil.isBlank(clientId)) {
            // Null is returned when no client id was found anywhere, and likewise below for an id
            // with no registered client.
            return null;
        }

        RegisteredClient client = clientRepository.findByClientId(clientId);
        if (client == null) {
            return null;
        }
        String loginUrl = client.getClientSettings().getSetting("loginUrl");
        if (StringUtils.hasText(loginUrl)) {
            return loginUrl;
        }
        // Only a known client without its own loginUrl setting falls back to the configured login
        // page.
        return authorizationProperties.getLoginPage();
    }

    private boolean isRegisteredRedirectUri(String clientId, String redirectUri) {
        if (CharSequenceUtil.isBlank(clientId)) {
            return false;
        }
        RegisteredClient client = clientRepository.findByClientId(clientId);
        // Uses contains on the registered set, so the string must match exactly, with no
        // normalization of case or trailing slashes.
        return client != null && client.getRedirectUris().contains(redirectUri);
    }

    private String getSavedRequestParameter(SavedRequest savedRequest, String key) {

        // Takes the first value of a repeated parameter; an absent or empty array gives null.
        String[] values = savedRequest.getParameterValues(key);
        if (values != null && values.length > 0) {
            return values[0];
        }
        return null;
    }

    private String resolveClientIdFromRequest(HttpServletRequest request) {

        if (uniqueRequestResolver != null) {
            // The resolver extracts the signed identifier from the request, which is the key under
            // which the login entry point cached the authorization request; its client id is
            // returned, and any missing link yields null.
            String uniqueStr = uniqueRequestResolver.analyze(request);
            if (StringUtils.hasText(uniqueStr)) {
                OAuth2AuthorizationCodeRequestAuthenticationToken authenticationToken = authorizationCodeRequestCache.getAuthenticationToken(uniqueStr);
                if (authenticationToken != null) {
                    return authenticationToken.getClientId();
                }
            }
        }
        return null;
    }

    /**
     * Without a resolver, a client id can only come from the saved request.
     */
    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }

    /**
     * Without a request cache there is no saved request, so the redirect_uri path is skipped.
     */
    public void setRequestCache(RequestCache requestCache) {
        this.requestCache = requestCache;
    }
}
