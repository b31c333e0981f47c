/*
 * Drives the unified identity login by reporting whether the CAS client is enabled and where to
 * authorize. It then turns either an authorization code or an existing JWT into a local identity
 * and hands it to the internal granter, which issues the platform OAuthToken. The code path takes
 * the ID token's subject, or, when an OidcUserResolver bean exists, fetches user info and lets
 * that resolver build the identity. The token path reads a username claim, optionally mapped to a
 * user id by a CasUserResolver. The JWT decoder and object mapper are set by setter injection and
 * must be present before either exchange runs.
 */
package com.dradanex.cloudt.authorization.api.provider.cas.support;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.BearerTokenResolver;
import com.dradanex.cloudt.authorization.api.client.config.security.resolver.impl.DefaultBearerTokenResolver;
import com.dradanex.cloudt.authorization.api.provider.cas.CasUserResolver;
import com.dradanex.cloudt.authorization.api.provider.cas.OidcUserResolver;
import com.dradanex.cloudt.authorization.api.provider.cas.model.AuthorizeSettingVO;
import com.dradanex.cloudt.authorization.api.provider.cas.model.OidcUser;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.dradanex.cloudt.authorization.sdk.cas.provider.UserTransferHelper;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.authorization.sdk.model.Result;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotBlank;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.JwtDecoder;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class CasLoginSupportProvider {
    private static final Logger logger = LogManager.getLogger(CasLoginSupportProvider.class);

    private final AuthorizationSdkProperties sdkProperties;
    private final OAuth2ClientProvider oauth2ClientProvider;
    private final InternalAuthenticationGranter internalGranter;
    private final UserTransferHelper userTransferHelper;

    /**
     * These are injected through the setters below; the two resolvers are optional and stay null
     * when no bean exists, which selects the default paths.
     */
    private ObjectMapper objectMapper;
    private JwtDecoder jwtDecoder;
    private OidcUserResolver oidcUserResolver;
    private CasUserResolver casUserResolver;
    /**
     * Used only by token2Token, to pull a bearer token from the request when none is passed in.
     */
    private final BearerTokenResolver bearerTokenResolver = new DefaultBearerTokenResolver();

    public CasLoginSupportProvider(AuthorizationSdkProperties sdkProperties,
                                   OAuth2ClientProvider oauth2ClientProvider,
                                   InternalAuthenticationGranter internalGranter) {
        this.sdkProperties = sdkProperties;
        this.oauth2ClientProvider = oauth2ClientProvider;
        this.internalGranter = internalGranter;
        // The helper is built for the configured auth server address and is used to look users up
        // by username.
        this.userTransferHelper = UserTransferHelper.getInstance(sdkProperties.getAuthServer());
    }


    /**
     * 第一步，获取认证配置 （包括认证服务地址）
     *
     * @param response    http响应对象
     * @param redirectUrl 重定向uri
     * @param state       自定义参数
     * @return {@link AuthorizeSettingVO}
     */
    public ApiResult<AuthorizeSettingVO> getSetting(HttpServletResponse response,
                                                    @NotBlank String redirectUrl,
                                                    String state) {
        // A missing enabled flag counts as disabled, so the VO's enabled field is never null.
        boolean enabled = ObjectUtil.defaultIfNull(sdkProperties.getCasClient().getEnabled(), Boolean.FALSE);
        AuthorizeSettingVO vo = new AuthorizeSettingVO();
        vo.setEnabled(enabled);
        if (enabled) {
            // Only when enabled are the authorize URL and server address filled; a disabled
            // setting returns just enabled=false, and the client provider is not called.
            vo.setAuthorizeUrl(oauth2ClientProvider.getAuthorizeInfo(response, redirectUrl, state));
            vo.setAuthServer(sdkProperties.getAuthServer());
        }
        return ApiResult.ok(vo);
    }

    /**
     * 第二步，用授权码换取平台自己的token
     *
     * @param request   http请求
     * @param response  http回执对象
     * @param code      授权码
     * @return 授权令牌信息
     */
    public ApiResult<OAuthToken> code2Token(HttpServletRequest request,
                                            HttpServletResponse response,
                                            @NotBlank String code) {
        if (oauth2ClientProvider == null) {
            return ApiResult.fail("未启用统一身份认证");
        }

        Result result = oauth2ClientProvider.code2AccessToken(request, response, code);
        if (!result.getSuccess()) {
            return ApiResult.fail(result.getMsg());
        }

        // A result without data or without a non-blank ID token is rejected, even when a user-info
        // resolver would not need the ID token.
        if (result.getData() == null || !StringUtils.hasText(((OAuthToken) result.getData()).getIdToken())) {
            return ApiResult.fail("认证异常，未获取到有效token");
        }

        InternalAuthenticationGranter.InternalAuthenticationToken authenticationToken;
        // Default path: the ID token is decoded by the injected JwtDecoder and its subject is
        // taken as the username; decoding errors are not caught here.
        if (oidcUserResolver == null) {
            Jwt jwt = jwtDecoder.decode(((OAuthToken) result.getData()).getIdToken());
            String subject = jwt.getSubject();
            authenticationToken = new InternalAuthenticationGranter.InternalAuthenticationToken(InternalAuthenticationGranter.IdType.USERNAME, subject);
        } else {
            // Resolver path: user info is fetched with the token type and access token from the
            // exchange, then converted into OidcUser for the resolver.
            Result data = oauth2ClientProvider.queryUserInfo(
                    ((OAuthToken) result.getData()).getTokenType(),
                    ((OAuthToken) result.getData()).getAccessToken());
            if (!data.getSuccess()) {
                return ApiResult.fail(data.getMsg());
            }

            OidcUser oidcUser = null;
            try {
                // convertValue signals mapping problems with IllegalArgumentException, which is
                // logged with its cause and replaced by a BusinessException carrying a generic
                // message.
                oidcUser = objectMapper.convertValue(data.getData(), OidcUser.class);
            } catch (IllegalArgumentException e) {
                logger.error("用户信息转换异常：", e);
                throw new BusinessException("认证失败，请稍后再试");
            }
            authenticationToken = oidcUserResolver.resolve(oidcUser);
        }

        return authenticate(request, response, authenticationToken);
    }

    public ApiResult<OAuthToken> token2Token(HttpServletRequest request,
                                             HttpServletResponse response,
                                             String tokenString) {
        // The parameter is tried first, then the request's bearer token; the call fails only if
        // both are blank.
        if (CharSequenceUtil.isBlank(tokenString)) {
            tokenString = bearerTokenResolver.resolve(request);
        }
        if (CharSequenceUtil.isBlank(tokenString)) {
            return ApiResult.fail("认证失败，未发现有效token");
        }


        InternalAuthenticationGranter.InternalAuthenticationToken authenticationToken;
        // An undecodable token throws AuthorizationException here instead of producing a failed
        // result.
        String username = parseUsername(tokenString);
        // Without a CasUserResolver, the claim value is used directly as a USERNAME identity, even
        // if it is null.
        if (casUserResolver == null) {
            authenticationToken = new InternalAuthenticationGranter.InternalAuthenticationToken(InternalAuthenticationGranter.IdType.USERNAME, username);
        } else {
            // With a CasUserResolver, the username is looked up on the auth server and mapped to a
            // local user id, so the token carries USER_ID; for example, id 42 becomes the string
            // "42".
            AuthUserDTO user = findUserByUsername(username);
            if (user == null) {
                return ApiResult.fail("认证失败，用户账号不存在");
            }
            Long userId = casUserResolver.resolve(user);
            if (userId == null) {
                return ApiResult.fail("认证失败，请确认用户账号存在");
            }
            authenticationToken = new InternalAuthenticationGranter.InternalAuthenticationToken(InternalAuthenticationGranter.IdType.USER_ID, userId.toString());
        }

        return authenticate(request, response, authenticationToken);
    }

    private ApiResult<OAuthToken> authenticate(HttpServletRequest request,
                                               HttpServletResponse response,
                                               InternalAuthenticationGranter.InternalAuthenticationToken authenticationToken) {
        OAuthToken token = null;
        try {
            // Only AuthenticationException is turned into a failed result with its message
            // appended; other exceptions from the granter propagate.
            token = internalGranter.authenticate(request, response, authenticationToken);
        } catch (AuthenticationException e) {
            return ApiResult.fail("认证异常，" + e.getMessage());
        }

        return ApiResult.ok(token);
    }


    private AuthUserDTO findUserByUsername(@NotBlank String username) {
        // A missing username claim reaches here as null and fails this assertion with
        // IllegalArgumentException.
        Assert.hasText(username, "用户账号为空");
        // The data of the helper's response is returned directly, and token2Token treats a null
        // result as an account that does not exist.
        return userTransferHelper.getUserByUsername(username).getData();
    }

    private String parseUsername(String tokenString) {
        Jwt jwt = null;
        try {
            // Any exception thrown by the decoder becomes an AuthorizationException with a fixed
            // message, and the cause is not kept.
            jwt = jwtDecoder.decode(tokenString);
        } catch (Exception e) {
            throw new AuthorizationException("认证异常，token不支持");
        }
        // The username comes from the yst_un claim; getClaimAsString returns null when the claim
        // is absent.
        return jwt.getClaimAsString("yst_un");
    }

    @Autowired
    public void setObjectMapper(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Optional: when no bean is present, the field stays null and code2Token falls back to the ID
     * token subject.
     */
    @Autowired(required = false)
    public void setOidcUserResolver(OidcUserResolver oidcUserResolver) {
        this.oidcUserResolver = oidcUserResolver;
    }

    /**
     * Optional: when absent, token2Token skips the user lookup and logs in by username.
     */
    @Autowired(required = false)
    public void setCasUserResolver(CasUserResolver casUserResolver) {
        this.casUserResolver = casUserResolver;
    }

    /**
     * Required, and used both for the ID token decode in code2Token and in parseUsername.
     */
    @Autowired
    public void setJwtDecoder(JwtDecoder jwtDecoder) {
        this.jwtDecoder = jwtDecoder;
    }
}
