/*
 * Sends an unauthenticated request to a login page chosen from the settings of the client named by
 * its client_id parameter. When a request-signing resolver is set, commence parses an OAuth2
 * authorization code request into a token. It stores the token in the authorization code cache
 * under a newly signed identifier and keeps that identifier in a thread-local. The parent's
 * commence then calls determineUrlToUseForThisRequest, which appends the identifier to the
 * client's login URL. The optional request cache saves the original request so it can be resumed
 * after login, and both optional collaborators are supplied through setters.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.core.OAuth2AuthenticationException;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.oauth2.server.authorization.web.authentication.OAuth2AuthorizationCodeRequestAuthenticationConverter;
import org.springframework.security.web.authentication.LoginUrlAuthenticationEntryPoint;
import org.springframework.security.web.savedrequest.RequestCache;
import org.springframework.util.StringUtils;

/**
 * 重写spring默认的LoginUrlAuthenticationEntryPoint，
 * 根据请求参数client_id跳转至客户端配置的登录页面
 */
public class OAuth2ServerLoginUrlAuthenticationEntryPointHandler extends LoginUrlAuthenticationEntryPoint {

    private static final Logger logger = LogManager.getLogger(OAuth2ServerLoginUrlAuthenticationEntryPointHandler.class);

    private final RegisteredClientRepository clientRepository;

    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;

    /**
     * 客户端认证请求签名处理类
     */
    private UniqueRequestResolver uniqueRequestResolver = null;

    /**
     * 保存请求信息
     */
    private RequestCache requestCache;

    /**
     * Carries the signed identifier from commence to determineUrlToUseForThisRequest within one
     * request thread, because the parent's commence calls the URL method without passing it along.
     */
    private final ThreadLocal<String> signedRequestToken = new ThreadLocal<>();

    public OAuth2ServerLoginUrlAuthenticationEntryPointHandler(
            String loginFormUrl, RegisteredClientRepository clientRepository,
            OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache) {

        super(loginFormUrl);

        this.clientRepository = clientRepository;
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
    }

    @Override
    public void commence(HttpServletRequest request,
                         HttpServletResponse response,
                         AuthenticationException authException) throws IOException, ServletException {

        logger.info("{}未认证，将转向认证页", request.getRequestURI());

        // 设置认证令牌保存
        if (uniqueRequestResolver != null) {

            // 将参数转为认证请求对象
            OAuth2AuthorizationCodeRequestAuthenticationToken authRequestToken = null;
            try {
                // The converter may throw for a malformed authorization request or return null for
                // one it does not handle; either way the token stays null, so nothing is signed or
                // cached and no identifier is appended later.
                authRequestToken = (OAuth2AuthorizationCodeRequestAuthenticationToken) new OAuth2AuthorizationCodeRequestAuthenticationConverter().convert(request);
            } catch (OAuth2AuthenticationException ex) {
                logger.debug("{}不是有效的授权请求", request.getRequestURI());
            }

            if (authRequestToken != null) {
                // 签发新的认证请求标识
                String uniqueString = uniqueRequestResolver.signRequest(response);

                // 记录签名标识
                this.signedRequestToken.set(uniqueString);

                // 保存认证请求对象
                authorizationCodeRequestCache.setAuthenticationToken(uniqueString, authRequestToken, null);
            }
        }

        // 缓存授权请求
        if (requestCache != null) {
            // 缓存请求以便认证以后跳转
            requestCache.saveRequest(request, response);
        }

        // 处理跳转
        try {
            // Must run after the identifier is set, because the parent builds the redirect URL
            // through determineUrlToUseForThisRequest; the finally removes the value even when the
            // redirect fails, so a pooled thread does not carry it into a later request.
            super.commence(request, response, authException);
        } finally {

            // 清除签名标识
            this.signedRequestToken.remove();
        }
    }

    /**
     * 此处可以返回自定义的路径
     */
    @Override
    protected String determineUrlToUseForThisRequest(HttpServletRequest request,
                                                     HttpServletResponse response,
                                                     AuthenticationException exception) {

        // 按照ClientID解析登录url
        String loginUrl = this.resolveLoginUrlByClient(request);

        // A client login URL replaces the parent's form URL; when there is none, the signed
        // identifier is not added anywhere.
        if (StringUtils.hasText(loginUrl)) {

            String signedToken = this.signedRequestToken.get();
            if (StringUtils.hasText(signedToken)) {

                // 验证URL是否包含参数
                if (loginUrl.contains("?")) {
                    // The separator depends on whether a query is already present: a login URL of
                    // /login with identifier abc becomes /login?Urq=abc, while /login?lang=en
                    // becomes /login?lang=en&Urq=abc.
                    loginUrl += "&";
                } else {
                    loginUrl += "?";
                }
                loginUrl += "Urq=" + signedToken;
            }

            return loginUrl;
        }

        return super.determineUrlToUseForThisRequest(request, response, exception);
    }

    /**
     * Leaving the resolver null skips conversion, signing and caching in commence, so no
     * identifier is ever appended.
     */
    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }

    /**
     * Without a request cache the original request is not saved before the redirect.
     */
    public void setRequestCache(RequestCache requestCache) {
        this.requestCache = requestCache;
    }

    /**
     * 根据ClientID解析登录URL
     */
    private String resolveLoginUrlByClient(HttpServletRequest request) {

        // Only the first client_id value is used; a missing parameter or an unregistered client
        // yields null, which sends the caller to the parent's form URL.
        String[] clientIds = request.getParameterValues(OAuth2ParameterNames.CLIENT_ID);
        if(clientIds == null || clientIds.length == 0) {
            return null;
        }
        String clientId = clientIds[0];
        RegisteredClient client = clientRepository.findByClientId(clientId);
        if(client == null) {
            return null;
        }
        return client.getClientSettings().getSetting("loginUrl");
    }
}
