/*
 * Completes a successful login in one of two ways. In an authorization server flow, it either
 * replays the session's saved request by redirect, or it turns the code request cached under the
 * request's state into a saved OAuth2Authorization and then redirects to the client or reports
 * success. Otherwise it writes a token from the optional TokenGenerator as an ApiResult. Both
 * branches then pass the login to the AuthenticationCallable.
 */
package com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.support.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.ApiResult;

import java.io.IOException;
import java.security.Principal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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

@SuppressWarnings("DuplicatedCode")
public class OAuth2ServerAuthenticationSuccessHandler extends AbstractOAuth2ServerHandler
        implements AuthenticationSuccessHandler {
    private static final Logger logger = LogManager.getLogger(OAuth2ServerAuthenticationSuccessHandler.class);

    /**
     * Reads the request that was saved in the HTTP session before login; whether one exists
     * decides how the login continues.
     */
    private final RequestCache requestCache = new HttpSessionRequestCache();

    /**
     * Servlet path a saved request must have to count as an authorization server endpoint; saved
     * requests on other paths get the plain token response.
     */
    private final String expectedServletPath;

    private final AuthorizationProperties authorizationProperties;

    private final OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache;

    private final RegisteredClientRepository registeredClientRepository;

    private final OAuth2AuthorizationService authorizationService;

    /**
     * Optional: when unset, the login result holds a null token and onLogin receives a null access
     * token.
     */
    private TokenGenerator tokenGenerator;
    /**
     * Required: it is called with no null check, so setAuthenticationCallable must run before the
     * first login.
     */
    private AuthenticationCallable authenticationCallable;

    public OAuth2ServerAuthenticationSuccessHandler(
            String expectedServletPath,
            AuthorizationProperties authorizationProperties,
            OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache,
            RegisteredClientRepository registeredClientRepository,
            OAuth2AuthorizationService authorizationService) {
        this.expectedServletPath = expectedServletPath;
        this.authorizationProperties = authorizationProperties;
        this.authorizationCodeRequestCache = authorizationCodeRequestCache;
        this.registeredClientRepository = registeredClientRepository;
        this.authorizationService = authorizationService;
    }


    @Override
    public void onAuthenticationSuccess(HttpServletRequest request,
                                        HttpServletResponse response,
                                        Authentication authentication)
            throws IOException, ServletException {
        SavedRequest savedRequest = requestCache.getRequest(request, response);
        // True means a redirect or error body has already been written, so the token branch must
        // not write a second response.
        boolean oauth2Request = handleOAuth2Request(request, response, authentication, savedRequest);
        if (oauth2Request) {
            // No token is issued on this branch, so the callback gets a null access token.
            authenticationCallable.onLogin(request, response, null, authentication);
            return;
        }

        // 将Token发送到前端
        var oauthToken = generateToken(authentication);
        var loginResult = ApiResult.ok(oauthToken);
        writeResponse(response, loginResult);
        // Set before onLogin runs, so the callback can read the result already sent from the
        // request.
        request.setAttribute(
                "cloudtLoginResult",
                loginResult);

        authenticationCallable.onLogin(request, response, oauthToken == null ? null : oauthToken.getAccessToken(), authentication);
    }

    private OAuthToken generateToken(Authentication authentication) {
        if (tokenGenerator == null) {
            return null;
        }

        return tokenGenerator.generate(authentication);
    }

    /**
     * Returns true once it has committed a response (a redirect or a failure body) and false when
     * the caller should send the token instead. If there is no saved request, or the saved request
     * is on the expected path but supportRedirect rejects it, the state parameter decides.
     */
    private boolean handleOAuth2Request(HttpServletRequest request,
                                        HttpServletResponse response,
                                        Authentication authentication,
                                        SavedRequest savedRequest) throws IOException {
        // 原请求是一个授权码请求，后续有一个认证环节
        // 尝试跳转到原请求继续完成授权码请求
        if (savedRequest != null) {
            // servletPath不相等，表示不是SAS的端点
            if (!CharSequenceUtil.equals(servletPathOf(savedRequest), expectedServletPath)) {
                // A saved request on another path is not treated as OAuth2, so false is returned
                // even if a state parameter is present.
                return false;
            }

            if (supportRedirect(savedRequest)) {
                // The cast holds because servletPathOf has already thrown for every other
                // SavedRequest type.
                sendRedirect(authorizationProperties.getRedirectUriPrefix(),
                        (DefaultSavedRequest) savedRequest,
                        request,
                        response);
                return true;
            }
        }

        String state = request.getParameter(OAuth2ParameterNames.STATE);
        // Without state there is no key into the code request cache, so this is an ordinary login.
        if (!StringUtils.hasText(state)) {
            logger.debug("缺少state参数，无法确定为OAuth2请求");
            return false;
        }

        OAuth2AuthorizationCodeRequestAuthenticationToken oauth2AuthenticationToken =
                authorizationCodeRequestCache.getAuthenticationToken(state);
        // A missing entry, for example one past its cache ttl, still returns true: a failure body
        // is written instead of a token.
        if (oauth2AuthenticationToken == null) {
            logger.error("未找到授权码认证请求信息：{}", state);
            writeResponse(response,
                    ApiResult.fail("认证信息已超时，请重新认证"));
            return true;
        }

        // When the repository returns null, a failure body is written and true is returned, so no
        // authorization is saved.
        RegisteredClient registeredClient = registeredClientRepository.findByClientId(oauth2AuthenticationToken.getClientId());

        if (registeredClient == null) {
            writeResponse(response, ApiResult.fail("客户端不存在或已禁用"));
            return true;
        }

        // Rebuilds the original authorization request from the cached token, copying the URI,
        // client id, redirect URI, scopes, state and extra parameters unchanged.
        OAuth2AuthorizationRequest oauth2AuthorizationRequest = OAuth2AuthorizationRequest
                .authorizationCode()
                .authorizationUri(oauth2AuthenticationToken.getAuthorizationUri())
                .clientId(oauth2AuthenticationToken.getClientId())
                .redirectUri(oauth2AuthenticationToken.getRedirectUri())
                .scopes(oauth2AuthenticationToken.getScopes())
                .state(oauth2AuthenticationToken.getState())
                .additionalParameters(oauth2AuthenticationToken.getAdditionalParameters())
                .build();

        OAuth2Authorization authorization = buildAuthorization(registeredClient, authentication, oauth2AuthorizationRequest)
                .attribute(OAuth2ParameterNames.STATE, oauth2AuthenticationToken.getState())
                .attribute(OAuth2ParameterNames.CLIENT_ID, oauth2AuthenticationToken.getClientId())
                .build();

        authorizationService.save(authorization);

        // The entry is removed only after save succeeds, so each state is used once; if save
        // throws, the entry stays until its ttl.
        authorizationCodeRequestCache.removeAuthenticationToken(state);

        // 若客户端，设置了redirect uri，则直接执行跳转
        String redirectUri = CollectionUtils.isEmpty(registeredClient.getRedirectUris())
                                     ? null
                                     : registeredClient.getRedirectUris()
                                                 .stream()
                                                 .filter(CharSequenceUtil::isNotBlank)
                                                 .findFirst()
                                                 .orElse(null);
        // The first non-blank URI the client's collection yields is used; a client with none, or
        // only blank ones, gets a success message instead.
        if (StringUtils.hasText(redirectUri)) {
            sendRedirect(request, response, redirectUri);
        } else {
            // 否则，返回信息给前端
            writeResponse(response, ApiResult.ok("认证成功"));
        }
        return true;
    }

    /**
     * Only DefaultSavedRequest exposes a servlet path; any other type throws
     * AuthorizationException out of onAuthenticationSuccess before the callback runs.
     */
    private String servletPathOf(SavedRequest savedRequest) {
        if (savedRequest instanceof DefaultSavedRequest) {
            return ((DefaultSavedRequest) savedRequest).getServletPath();
        }

        throw new AuthorizationException("暂不支持的SavedRequest类型");
    }

    /**
     * Returns an unbuilt builder so the caller can add attributes. The Authentication and the
     * rebuilt request are stored under their fully qualified class names, and the grant type is
     * fixed to authorization code.
     */
    private static OAuth2Authorization.Builder buildAuthorization(
            RegisteredClient registeredClient,
            Authentication authentication,
            OAuth2AuthorizationRequest oauth2AuthorizationRequest) {
        return OAuth2Authorization.withRegisteredClient(registeredClient)
                       .principalName(authentication.getName())
                       .authorizationGrantType(AuthorizationGrantType.AUTHORIZATION_CODE)
                       .attribute(Principal.class.getName(), authentication)
                       .attribute(OAuth2AuthorizationRequest.class.getName(), oauth2AuthorizationRequest);
    }

    public void setTokenGenerator(TokenGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
    }

    public void setAuthenticationCallable(AuthenticationCallable authenticationCallable) {
        this.authenticationCallable = authenticationCallable;
    }
}
