/*
 * Handles successful logins to the authorization server, with three outcomes. It first puts the
 * session id in an X-Auth-SID header. tryHandleSavedRequest then tries to resume an interrupted
 * OAuth2 authorization. That is either a saved request for the configured authorization path,
 * answered by a redirect or a JSON redirect URL, or an authorization-code request cached under the
 * id UniqueRequestResolver reads from the request. For the cached case an OAuth2Authorization is
 * saved and the client is sent on. If neither applies, the login is a plain one: a token is
 * generated, stored in the request attribute cloudtLoginResult and returned as JSON.
 * authenticationCallable.onLogin runs on every path that completes normally.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler;

import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.AbstractOAuth2ServerHandler;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.security.core.Authentication;
import org.springframework.security.oauth2.core.AuthorizationGrantType;
import org.springframework.security.oauth2.core.endpoint.OAuth2AuthorizationRequest;
import org.springframework.security.oauth2.core.endpoint.OAuth2ParameterNames;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.authentication.OAuth2AuthorizationCodeRequestAuthenticationToken;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClient;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.web.authentication.AuthenticationSuccessHandler;
import org.springframework.security.web.savedrequest.DefaultSavedRequest;
import org.springframework.security.web.savedrequest.HttpSessionRequestCache;
import org.springframework.security.web.savedrequest.RequestCache;
import org.springframework.security.web.savedrequest.SavedRequest;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.util.UriComponents;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * OAuth2登录成功后的处理
 *
 */
public class OAuth2ServerAuthenticationSuccessHandler extends AbstractOAuth2ServerHandler implements AuthenticationSuccessHandler {

    private static final Logger logger = LogManager.getLogger(OAuth2ServerAuthenticationSuccessHandler.class);
    /**
     * Defaults to the session-backed cache and can be swapped through setRequestCache. It must
     * match the cache the entry point side saves requests to.
     */
    private RequestCache requestCache = new HttpSessionRequestCache();

    /**
     * Path a saved request must equal, compared against its servlet path or its URI, before it is
     * resumed here.
     */
    private final String requestPath;
    private final AuthorizationProperties authorizationProperties;
    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;
    private final RegisteredClientRepository registeredClientRepository;
    private final OAuth2AuthorizationService authorizationService;
    /**
     * Optional. When it is unset, plain logins return a success result with a null token, and
     * onLogin gets a null access token.
     */
    private TokenGenerator tokenGenerator;
    private AuthenticationCallable authenticationCallable;
    /**
     * Read only when there is no saved request. A login without one needs this to be set.
     */
    private UniqueRequestResolver uniqueRequestResolver;

    public OAuth2ServerAuthenticationSuccessHandler(String requestPath,
                                                    AuthorizationProperties authorizationProperties,
                                                    OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache,
                                                    RegisteredClientRepository registeredClientRepository,
                                                    OAuth2AuthorizationService authorizationService) {
        this.requestPath = requestPath;
        this.authorizationProperties = authorizationProperties;
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
        this.registeredClientRepository = registeredClientRepository;
        this.authorizationService = authorizationService;
    }

    @Override
    public void onAuthenticationSuccess(HttpServletRequest request, HttpServletResponse response,
                                        Authentication authentication) throws IOException, ServletException {
        // 将sessionId写到header
        this.addSessionIdHeader(request, response);

        // The saved request is read before any reply is written, because every branch of
        // tryHandleSavedRequest writes or redirects.
        SavedRequest savedRequest = requestCache.getRequest(request, response);
        // A true result means the response has already been written, either as a resumed OAuth2
        // flow or as a failure result. onLogin then gets a null token, because none is generated
        // on these paths.
        if (this.tryHandleSavedRequest(request, response, authentication, savedRequest)) {
            authenticationCallable.onLogin(request, response, null, authentication);
            return;
        }

        OAuthToken oAuthToken = this.generateToken(authentication);
        ApiResult<OAuthToken> apiResult = ApiResult.ok(oAuthToken);
        // The result is stored as a request attribute before onLogin runs, so it can be reached
        // from the request during that call.
        request.setAttribute("cloudtLoginResult", apiResult);
        // authenticationCallable has no default and must be set before use. It runs before the
        // reply is sent, so the user is cached under the token before the caller can use it.
        authenticationCallable.onLogin(request, response, (oAuthToken == null ? null : oAuthToken.getAccessToken()), authentication);
        // The same ApiResult instance that was stored in the attribute is written as the body.
        this.writeResponse(response, apiResult);
    }

    /**
     * 添加sessionId到响应
     */
    private void addSessionIdHeader(HttpServletRequest request, HttpServletResponse response) {
        // getSession(true) creates a session when none exists, so even a first login gets an id to
        // send back.
        HttpSession session = request.getSession(true);
        if (session != null) {
            response.addHeader("X-Auth-SID", session.getId());
        }
    }

    private OAuthToken generateToken(Authentication authentication) {
        if (tokenGenerator == null) {
            return null;
        }
        return tokenGenerator.generate(authentication);
    }

    private boolean tryHandleSavedRequest(HttpServletRequest request,
                                          HttpServletResponse response,
                                          Authentication authentication,
                                          SavedRequest savedRequest) throws IOException {
        // First branch: a saved request exists. It is resumed only when its path equals
        // requestPath. Any other saved request returns false, which leads to the plain token reply
        // and not to the cache lookup below.
        if (savedRequest != null) {
            if (!CharSequenceUtil.equals(this.resolveRequestPath(savedRequest), requestPath)) {
                return false;
            }
            // The first client_id of the saved request becomes the cloudtClientId attribute.
            String[] cIds = savedRequest.getParameterValues(OAuth2ParameterNames.CLIENT_ID);
            if (cIds != null && cIds.length > 0) {
                request.setAttribute("cloudtClientId", cIds[0]);
            }
            // The casts to DefaultSavedRequest cannot fail here, because resolveRequestPath has
            // already thrown for any other type. Redirect-capable requests are redirected, and the
            // rest get the URL in a JSON result.
            if (super.supportRedirect(request)) {
                super.sendRedirect(authorizationProperties.getRedirectUriPrefix(), (DefaultSavedRequest) savedRequest, request, response);
            } else {
                this.writeRedirectUrl(request, response, savedRequest);
            }
            return true;
        }

        // Second branch: there is no saved request. The resolver's id from the request is the key
        // of the cached authorization-code request. Without an id the login is treated as plain
        // and gets a token.
        String state = uniqueRequestResolver.analyze(request);
        if (!StringUtils.hasText(state)) {
            logger.debug("缺少state参数，无法确定为OAuth2请求");
            return false;
        }
        // 是oauth2协议的授权认证
        OAuth2AuthorizationCodeRequestAuthenticationToken authenticationToken =
                authorizationCodeRequestCache.getAuthenticationToken(state);
        // A missing cache entry means the flow cannot resume. A failure result is written and true
        // is returned, which also skips token generation.
        if (authenticationToken == null) {
            logger.error("未找到授权码认证请求信息：{}", state);
            writeResponse(response, ApiResult.fail("认证信息已超时，请刷新后重试"));
            return true;
        }

        request.setAttribute("cloudtClientId", authenticationToken.getClientId());
        RegisteredClient client = registeredClientRepository.findByClientId(authenticationToken.getClientId());
        // An unknown client id also ends with a failure result and no token. The cloudtClientId
        // attribute is already set at this point.
        if (client == null) {
            this.writeResponse(response, ApiResult.fail("客户端不存在或已禁用"));
            return true;
        }
        // 设置认证信息
        OAuth2AuthorizationRequest authorizationRequest = OAuth2AuthorizationRequest.authorizationCode()
                .authorizationUri(authenticationToken.getAuthorizationUri())
                .clientId(authenticationToken.getClientId())
                .redirectUri(authenticationToken.getRedirectUri())
                .scopes(authenticationToken.getScopes())
                .state(authenticationToken.getState())
                .additionalParameters(authenticationToken.getAdditionalParameters())
                .build();
        // The authorization is rebuilt from the cached token and saved with the logged-in user as
        // principal. Its STATE attribute holds the resolver id, while the request built above
        // carries the client's own state.
        OAuth2Authorization authorization = buildAuthorization(client, authentication, authorizationRequest)
                .attribute(OAuth2ParameterNames.STATE, state)
                .attribute(OAuth2ParameterNames.CLIENT_ID, authenticationToken.getClientId())
                .build();

        authorizationService.save(authorization);
        // Takes the client's first non-blank registered redirect URI, or null when there is none.
        // Because the URIs come from a collection, "first" follows its iteration order.
        String redirectUri = CollectionUtils.isEmpty(client.getRedirectUris()) ? null :
                client.getRedirectUris().stream().filter(CharSequenceUtil::isNotBlank).findFirst().orElse(null);
        // A redirect happens only when such a URI exists and the request supports redirects.
        // Otherwise the JSON body carries the authorization request URI, moved under the
        // configured prefix for the front end to call.
        if (StringUtils.hasText(redirectUri) && supportRedirect(request)) {
            this.sendRedirect(request, response, redirectUri);
        } else {
            this.writeResponse(response, ApiResult.ok(buildAuthorizationResponseUrl(
                    authorizationProperties.getRedirectUriPrefix(), authorizationRequest.getAuthorizationRequestUri())));
        }
        return true;
    }

    /**
     * Keeps the path and query of the authorization request URI and places them under prefix,
     * dropping the scheme and host. With no prefix text the URI is returned unchanged.
     */
    private String buildAuthorizationResponseUrl(String prefix, String authorizationRequestUri) {
        if (!StringUtils.hasText(prefix)) {
            return authorizationRequestUri;
        }
        UriComponents components = UriComponentsBuilder.fromUriString(authorizationRequestUri).build();
        return UriComponentsBuilder.fromUriString(prefix + '/' + components.getPath()).query(components.getQuery()).build().toString();
    }

    /**
     * JSON form of resuming a saved request. The URL that the inherited obtainRedirectUrl builds
     * with the prefix is returned instead of a redirect.
     */
    private void writeRedirectUrl(HttpServletRequest request, HttpServletResponse response, SavedRequest savedRequest) throws IOException {
        super.writeResponse(response, ApiResult.ok(super.obtainRedirectUrl(authorizationProperties.getRedirectUriPrefix(), (DefaultSavedRequest) savedRequest)));
    }

    /**
     * Prefers the servlet path and falls back to the request URI when it is blank. Any
     * SavedRequest other than DefaultSavedRequest throws AuthorizationException, which ends the
     * success handling before onLogin runs.
     */
    private String resolveRequestPath(SavedRequest savedRequest) {
        if (savedRequest instanceof DefaultSavedRequest) {
            DefaultSavedRequest dsr = (DefaultSavedRequest) savedRequest;
            return CharSequenceUtil.blankToDefault(dsr.getServletPath(), dsr.getRequestURI());
        } else {
            throw new AuthorizationException("暂不支持的SavedRequest类型");
        }
    }

    /**
     * The grant type is fixed to authorization code. The whole Authentication is stored under the
     * Principal class name and the rebuilt request under the OAuth2AuthorizationRequest class
     * name.
     */
    private static OAuth2Authorization.Builder buildAuthorization(
            RegisteredClient registeredClient,
            Authentication authentication,
            OAuth2AuthorizationRequest authorizationRequest) {
        return OAuth2Authorization.withRegisteredClient(registeredClient)
                .principalName(authentication.getName())
                .authorizationGrantType(AuthorizationGrantType.AUTHORIZATION_CODE)
                .attribute(
                        Principal.class.getName(),
                        authentication)
                .attribute(OAuth2AuthorizationRequest.class.getName(), authorizationRequest);
    }

    public void setTokenGenerator(TokenGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
    }

    /**
     * Required: onAuthenticationSuccess calls this callback on every path that completes.
     */
    public void setAuthenticationCallable(AuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }

    public void setUniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
    }

    public void setRequestCache(RequestCache requestCache) {
        this.requestCache = requestCache;
    }
}
