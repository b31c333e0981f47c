/*
 * Configures a Spring Authorization Server for servlet applications when
 * dortera.authorization.type is oauth2_server. Two filter chains divide the requests. The
 * highest-precedence chain matches only the authorization server endpoints and adds custom error
 * and response handlers, a client_user grant, and code-state and user checks. The default chain
 * handles everything else, including the login filter, whose success and failure handlers work
 * with the cached authorization request. One UniqueRequestResolver instance, built in a field
 * initializer, is shared by the entry points, the login handlers, the logout handler and the
 * logout callback. The Redis-backed OAuth2AuthorizationCodeRequestCache goes to both chains and
 * the logout handler. authorizationProperties comes from AbstractServletSecurityConfig and
 * controls CSRF, the login page, the issuer and logout.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet;

import com.dradanex.cloudt.authorization.api.client.config.security.AbstractServletSecurityConfig;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAccessDeniedHandler;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.token.AbstractCustomAuthenticationToken;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.authorization.api.provider.config.LoginSupportConfig;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeUserVerifier;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.OAuth2AuthorizationCodeStateFilterSecurityConfigurer;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.OAuth2AuthorizationCodeUserSecurityConfigurer;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.OAuth2AccessTokenResponseHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2AuthenticationFailHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2AuthorizationErrorResponseHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2AuthorizationResponseHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2ServerAuthenticationFailureHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2ServerAuthenticationSuccessHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2ServerJsonAuthenticationEntryPointHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2ServerLoginUrlAuthenticationEntryPointHandler;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.handler.OAuth2ServerLogoutRedirectHandler;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2AuthenticationMngService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.task.AutoClearExpiredTokenTask;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.LoginFilterSecurityConfigurer;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.support.LoginFilterCustomizer;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.grant.client_user.ClientUserAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.client_user.ClientUserGrantAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.provider.security.impl.RedisOAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;
import com.dradanex.cloudt.authorization.sdk.resolver.impl.DefaultUniquestResolver;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;

import java.security.Principal;
import java.time.Duration;
import java.util.function.Function;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.ObjectPostProcessor;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.CsrfConfigurer;
import org.springframework.security.config.annotation.web.configurers.ExceptionHandlingConfigurer;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.oauth2.core.oidc.OidcUserInfo;
import org.springframework.security.oauth2.server.authorization.OAuth2Authorization;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.client.RegisteredClientRepository;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OAuth2AuthorizationEndpointConfigurer;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OAuth2AuthorizationServerConfigurer;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OAuth2ClientAuthenticationConfigurer;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OAuth2TokenEndpointConfigurer;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OidcConfigurer;
import org.springframework.security.oauth2.server.authorization.config.annotation.web.configurers.OidcUserInfoEndpointConfigurer;
import org.springframework.security.oauth2.server.authorization.oidc.authentication.OidcUserInfoAuthenticationContext;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.savedrequest.RequestCache;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestHeaderRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.StringUtils;

/**
 * OAuth2 认证服务器端配置
 *
 */
@Import(LoginSupportConfig.class)
@ConditionalOnProperty(prefix = "dortera.authorization", name = "type", havingValue = "oauth2_server")
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class ServletOAuth2ServerConfig extends AbstractServletSecurityConfig {

    private static final Logger logger = LogManager.getLogger(ServletOAuth2ServerConfig.class);

    /**
     * OAuth2 UniqueRequest
     */
    private final UniqueRequestResolver uniqueRequestResolver = getOAuth2UniqueRequestResolver();

    /**
     * OAuth2 authorization server default security filter chain.
     *
     * @param http                HttpSecurity
     * @param requestCache        请求缓存服务
     * @param serverSettings      AuthorizationServerSettings
     * @param registeredClientRepository
     * @return SecurityFilterChain
     * @throws Exception the exception
     */
    @Bean("authorizationServerSecurityFilterChain")
    @Order(Ordered.HIGHEST_PRECEDENCE)
    @ConditionalOnMissingBean(name = "authorizationServerSecurityFilterChain")
    public SecurityFilterChain authorizationServerSecurityFilterChain(final HttpSecurity http,
                                                                      OAuth2AuthorizationCodeRequestCache requestCache,
                                                                      AuthorizationServerSettings serverSettings,
                                                                      final RegisteredClientRepository registeredClientRepository,
                                                                      OAuth2AuthorizationService authorizationService,
                                                                      TokenGenerator tokenGenerator,
                                                                      ObjectPostProcessor<Object> objectPostProcessor) throws Exception {

        // There are two caches here: this one from the base class, and the
        // OAuth2AuthorizationCodeRequestCache parameter (Redis by default). The login-page entry
        // point below is given both.
        final RequestCache cache = AbstractServletSecurityConfig.getRequestCache();

        // 处理认证失败的错误信息
        OAuth2AuthenticationFailHandler authenticationFailHandler = new OAuth2AuthenticationFailHandler();

        // 配置:用于提示用户未登录
        // 配置:输出json格式内容
        OAuth2ServerJsonAuthenticationEntryPointHandler entryPointHandler =
                new OAuth2ServerJsonAuthenticationEntryPointHandler(requestCache, serverSettings.getAuthorizationEndpoint());
        // This is the same resolver instance that every handler in this class receives, so all of
        // them use the one "X-OAuth2-Urq" setup.
        entryPointHandler.setUniqueRequestResolver(uniqueRequestResolver);

        // 配置:无权限访问处理
        DefaultAccessDeniedHandler accessDeniedHandler = new DefaultAccessDeniedHandler();

        // 配置: 错误重定向处理
        OAuth2AuthorizationErrorResponseHandler errorResponseHandler = new OAuth2AuthorizationErrorResponseHandler();
        // Tokens for a user sign the user in as the sign-in does (the login callbacks cache the user).
        OAuth2AccessTokenResponseHandler accessTokenResponseHandler = new OAuth2AccessTokenResponseHandler();
        // The authorization service is set so the handler can work with the stored authorization
        // for the issued token.
        accessTokenResponseHandler.setAuthorizationService(authorizationService);
        // This is the same DelegateAuthenticationCallable singleton that the default chain's
        // success and failure handlers use, so token issuance and form login reach the same
        // callbacks.
        accessTokenResponseHandler.setAuthenticationCallable(DelegateAuthenticationCallable.getInstance());
        // grant_type=client_user: the user is checked by the sign-in's provider, set up as the sign-in sets it up
        ClientUserGrantAuthenticationProvider clientUserGrantProvider = new ClientUserGrantAuthenticationProvider(
                objectPostProcessor.postProcess(new ClientUserAuthenticationProvider()), tokenGenerator, authorizationService);

        // The endpoints matcher comes from this configurer, and it is used twice below: once to
        // limit this chain to the endpoint requests, and once to exempt them from CSRF.
        OAuth2AuthorizationServerConfigurer authorizationServerConfigurer = new OAuth2AuthorizationServerConfigurer();
        RequestMatcher endpointsMatcher = authorizationServerConfigurer.getEndpointsMatcher();

        // Authorization endpoint errors go to the redirect-style error handler. Client
        // authentication errors and token endpoint errors share authenticationFailHandler. The
        // token endpoint also gets the client_user request converter and provider. OIDC user info
        // is built by oidcUserInfoMapper.
        authorizationServerConfigurer
                .authorizationEndpoint(config -> config
                        .errorResponseHandler(errorResponseHandler)
                        .authorizationResponseHandler(new OAuth2AuthorizationResponseHandler())
                )
                .clientAuthentication(config -> config
                        .errorResponseHandler(authenticationFailHandler)
                )
                .tokenEndpoint(config -> config
                        .accessTokenRequestConverter(ClientUserGrantAuthenticationProvider.requestConverter())
                        .authenticationProvider(clientUserGrantProvider)
                        .errorResponseHandler(authenticationFailHandler)
                        .accessTokenResponseHandler(accessTokenResponseHandler))
                .oidc(config -> config
                        .userInfoEndpoint(uiConfig -> uiConfig.userInfoMapper(oidcUserInfoMapper()))
                );

        // Only requests that the endpoints matcher accepts enter this chain, and each of them must
        // be authenticated. Because of HIGHEST_PRECEDENCE, this chain is checked before
        // defaultSecurityFilterChain.
        http
                .requestMatcher(endpointsMatcher)
                .authorizeRequests(authorizeRequests -> authorizeRequests
                        .anyRequest().authenticated())
                .csrf(csrf -> {
                    // Only an explicit FALSE turns CSRF off. A null or TRUE value keeps CSRF on
                    // but exempts the endpoint requests, such as a client's POST to the token
                    // endpoint, which carries no CSRF token.
                    if (Boolean.FALSE.equals(authorizationProperties.getCsrfEnabled())) {
                        csrf.disable();
                    } else {
                        csrf.ignoringRequestMatchers(endpointsMatcher);
                    }
                })
                .apply(authorizationServerConfigurer).and()
                .apply(new OAuth2AuthorizationCodeStateFilterSecurityConfigurer<>(serverSettings))
                .uniqueRequestResolver(uniqueRequestResolver).and()
                .apply(new OAuth2AuthorizationCodeUserSecurityConfigurer<>(serverSettings))
                .userVerifiers(userVerifiers).and()
                .exceptionHandling(exceptions -> {
                    if (StringUtils.hasText(authorizationProperties.getLoginPage())) { //如果有配置可登录页面
                        OAuth2ServerLoginUrlAuthenticationEntryPointHandler loginUrlAuthenticationEntryPointHandler = new OAuth2ServerLoginUrlAuthenticationEntryPointHandler(authorizationProperties.getLoginPage(), registeredClientRepository, requestCache);
                        loginUrlAuthenticationEntryPointHandler.setUniqueRequestResolver(uniqueRequestResolver);
                        loginUrlAuthenticationEntryPointHandler.setRequestCache(cache);

                        exceptions.defaultAuthenticationEntryPointFor(entryPointHandler, new RequestHeaderRequestMatcher("X-Auth-Redirect", "false"))
                                .defaultAuthenticationEntryPointFor(loginUrlAuthenticationEntryPointHandler, new AntPathRequestMatcher("/**"));
                    } else {
                        exceptions.authenticationEntryPoint(entryPointHandler);
                    }
                    // The access-denied handler is set after the if/else, so it applies in both
                    // branches.
                    exceptions.accessDeniedHandler(accessDeniedHandler);
                });
        // The base class's resource-server setup lets this chain also accept bearer access tokens,
        // which is how calls such as the OIDC user info request are authenticated.
        http.oauth2ResourceServer(super.oauth2ResourceServer());

        corsConfiguration(http);

        // build() runs only after every configurer above has been applied, and each apply call
        // must come before it.
        return http.build();

    }

    /**
     * 系统默认的security chain
     * @param http HttpSecurity
     * @param tokenGenerator 令牌生成器
     * @param requestCache
     * @return SecurityFilterChain
     * @throws Exception
     */
    @Bean("defaultSecurityFilterChain")
    @ConditionalOnMissingBean(name = "defaultSecurityFilterChain")
    public SecurityFilterChain defaultSecurityFilterChain(final HttpSecurity http, TokenGenerator tokenGenerator,
                                                          OAuth2AuthorizationCodeRequestCache requestCache,
                                                          final RegisteredClientRepository registeredClientRepository,
                                                          OAuth2AuthorizationService authorizationService,
                                                          AuthorizationServerSettings serverSettings) throws Exception {

        // The base class's request cache goes to both handlers below, in addition to the OAuth2
        // authorization code request cache passed to their constructors.
        final RequestCache requestCacheTmp = AbstractServletSecurityConfig.getRequestCache();

        // 配置：认证过程处理
        OAuth2ServerAuthenticationSuccessHandler authenticationSuccessHandler = new OAuth2ServerAuthenticationSuccessHandler(
                serverSettings.getAuthorizationEndpoint(),
                authorizationProperties,
                requestCache,
                registeredClientRepository,
                authorizationService);
        authenticationSuccessHandler.setTokenGenerator(tokenGenerator);

        // One singleton instance is used by both the success handler and the failure handler, so
        // login success and login failure reach the same set of callbacks.
        DelegateAuthenticationCallable authenticationCallable = DelegateAuthenticationCallable.getInstance();
        authenticationSuccessHandler.setAuthenticationCallable(authenticationCallable); //注册回调处理
        authenticationSuccessHandler.setUniqueRequestResolver(uniqueRequestResolver); //注册唯一请求解析
        authenticationSuccessHandler.setRequestCache(requestCacheTmp);

        // 配置: 登录失败的处理
        OAuth2ServerAuthenticationFailureHandler failureHandler = new OAuth2ServerAuthenticationFailureHandler(authenticationCallable, requestCache);
        failureHandler.setUniqueRequestResolver(uniqueRequestResolver); //注册唯一请求解析
        failureHandler.setRequestCache(requestCacheTmp);

        // 进行配置生效
        super.defaultSecurityConfig(http)
                .apply(new LoginFilterSecurityConfigurer<>(loginFilterCustomizers))
                .successHandler(authenticationSuccessHandler)
                .failureHandler(failureHandler);

        // This chain has no @Order, so it ranks after the highest-precedence endpoint chain and
        // receives the requests that chain does not match.
        return http.build();
    }

    /**
     * OAuth2 授权请求缓存通过redis
     * @param redisHelper Redis助手
     * @return OAuth2AuthorizationCodeRequestCache
     */
    @Bean
    @ConditionalOnMissingBean
    public OAuth2AuthorizationCodeRequestCache oAuth2AuthorizationCodeRequestCache(RedisHelper redisHelper){
        // Both filter chains and the logout handler use this Redis-backed cache. An application's
        // own OAuth2AuthorizationCodeRequestCache bean replaces it.
        return new RedisOAuth2AuthorizationCodeRequestCache(redisHelper);
    }

    /**
     * 由RSAKey生成JWKSource
     * @param rsaKey RSAKey
     * @return JWKSource<SecurityContext>
     */
    @Bean
    public JWKSource<SecurityContext> jwkSource(final RSAKey rsaKey) {
        // The RSAKey must be a bean in the context. The resulting JWK source is what the
        // authorization server uses to sign and publish its keys.
        return JwtUtil.generateJwkSource(rsaKey);
    }


    /**
     * Expired tokens are cleared every two hours by the management service of the stored
     * authorizations.
     */
    @Bean
    public AutoClearExpiredTokenTask autoClearExpiredTokenTask(OAuth2AuthenticationMngService authenticationMngService) {
        return new AutoClearExpiredTokenTask(authenticationMngService, Duration.ofHours(2));
    }

    @Bean
    public AuthorizationServerSettings authorizationServerSettings() {
        // The issuer is set only when issuerUrl has text. A null, empty or blank value leaves the
        // issuer unset in the settings.
        AuthorizationServerSettings.Builder authorizationServerSettings = AuthorizationServerSettings.builder();

        if (StringUtils.hasText(authorizationProperties.getIssuerUrl())) {
            authorizationServerSettings.issuer(authorizationProperties.getIssuerUrl());
        }

        return authorizationServerSettings.build();
    }

    /**
     * An ObjectProvider allows zero or more customizers. This field is given to
     * LoginFilterSecurityConfigurer when defaultSecurityFilterChain builds the login filter.
     */
    private ObjectProvider<LoginFilterCustomizer<HttpSecurity>> loginFilterCustomizers;

    @Autowired
    public void setLoginFilterCustomizers(ObjectProvider<LoginFilterCustomizer<HttpSecurity>> loginFilterCustomizers) {
        // Setter injection runs when this configuration object is created, before Spring calls its
        // @Bean methods, so this field is already set when the chains are built.
        this.loginFilterCustomizers = loginFilterCustomizers;
    }


    /**
     * OAuth2 授权点验证：验证用户是否存在/或是否满足某些要求
     */
    private ObjectProvider<OAuth2AuthorizationCodeUserVerifier> userVerifiers;
    /**
     * These verifiers go to OAuth2AuthorizationCodeUserSecurityConfigurer in the endpoint chain.
     * As an ObjectProvider, the field also allows there to be no verifier at all.
     */
    @Autowired
    public void setAuth2AuthorizeUserVerifiers(ObjectProvider<OAuth2AuthorizationCodeUserVerifier> userVerifiers) {
        this.userVerifiers = userVerifiers;
    }

    /**
     * 定义OAuth2注销回调：注销之后清理唯一请求标识
     * @return AuthenticationCallable
     */
    @Bean
    public AuthenticationCallable oauth2AuthenticationCallable(){
        // Only onLogout is overridden. At logout, the unique-request identifier is read from the
        // request and, if one is present, cleared through the response.
        return new AuthenticationCallable() {
            @Override
            public void onLogout(HttpServletRequest request, HttpServletResponse response, String username, Object credentials) {
                // 清理utq
                String uniqueId = ServletOAuth2ServerConfig.this.uniqueRequestResolver.analyze(request);
                // hasText skips the clear step when analyze returns null, an empty string or
                // whitespace, so a logout without an identifier leaves the response untouched.
                if (StringUtils.hasText(uniqueId)) {
                    ServletOAuth2ServerConfig.this.uniqueRequestResolver.clear(response, uniqueId);
                }
            }
        };
    }

    /**
     * OAuth2 授权点注销
     * @param requestCache
     * @param registeredClientRepository
     * @return
     */
    @Bean
    public OAuth2ServerLogoutRedirectHandler oAuth2ServerLogoutRedirectHandler(final OAuth2AuthorizationCodeRequestCache requestCache,
                                                                               final RegisteredClientRepository registeredClientRepository) {
        // The logout redirect uses the registered clients, the authorization properties and the
        // OAuth2 request cache. The base request cache and the shared resolver are added through
        // setters, just as the login handlers receive them.
        OAuth2ServerLogoutRedirectHandler logoutRedirectHandler = new OAuth2ServerLogoutRedirectHandler(registeredClientRepository, authorizationProperties, requestCache);
        logoutRedirectHandler.setRequestCache(AbstractServletSecurityConfig.getRequestCache());
        logoutRedirectHandler.setUniqueRequestResolver(uniqueRequestResolver);
        return logoutRedirectHandler;
    }

    /**
     * This is static and public, so the resolver can be built without a configuration instance.
     * The field initializer calls it once, which gives every handler in this class the same
     * instance.
     */
    public static UniqueRequestResolver getOAuth2UniqueRequestResolver() {
        final DefaultUniquestResolver resolver = new DefaultUniquestResolver("X-OAuth2-Urq");
        // The cookie max age is set to -1 instead of the resolver's own default.
        resolver.setCookieMaxAge(-1);
        return resolver;
    }

    /**
     * Used by the OIDC user info endpoint. The mapper reads the principal that was stored on the
     * authorization under the Principal class name.
     */
    private Function<OidcUserInfoAuthenticationContext, OidcUserInfo> oidcUserInfoMapper() {
        return context -> {
            OAuth2Authorization authorization = context.getAuthorization();
            final Object principalObj = authorization.getAttribute(Principal.class.getName());
            // If the stored principal is one of the custom tokens, the user info holds sub (the
            // username), name, phone number and email, plus the claims cloudt_ui (the user id) and
            // cloudt_tl (the token's terminal). Any other principal type, such as a standard
            // username/password token, yields only sub, taken from the authorization's principal
            // name.
            if( principalObj instanceof AbstractCustomAuthenticationToken) { // 客户自定义扩展的属性都放在claims
                AbstractCustomAuthenticationToken token = (AbstractCustomAuthenticationToken)principalObj;
                // The cast assumes that a custom token always carries a GeneralUserDetails
                // principal.
                GeneralUserDetails userDetails = (GeneralUserDetails)token.getPrincipal();
                return OidcUserInfo.builder()
                        .subject(userDetails.getUsername())
                        .name(userDetails.getUser().getPrettyName())
                        .phoneNumber(userDetails.getUser().getMobile())
                        .email(userDetails.getUser().getEmail())
                        .claim("cloudt_ui", userDetails.getUserId())
                        .claim("cloudt_tl", token.getTerminal())
                        .build();
            }
            // Only return the sub claim
            return OidcUserInfo.builder().subject(authorization.getPrincipalName()).build();
        };
    }


}
