/*
 * Spring configuration that turns the application into an OAuth2 authorization server. It is
 * active only when the "dortera.authorization.type" property equals oauth2_server and the
 * application is a servlet web app. It builds two filter chains. The highest-precedence chain
 * covers only the authorization server's protocol endpoints. The default chain handles ordinary
 * login. Both chains receive the same authorization code request cache bean and the authorization
 * endpoint path, linking an unauthenticated authorization request to the later login success. It
 * also supplies the JWK source, the server settings and an optional expired-token cleanup task.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.config;

import com.dradanex.cloudt.authorization.api.client.config.security.AbstractServletSecurityConfig;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAccessDeniedHandler;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAuthenticationFailureHandler;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.authorization.api.provider.config.LoginSupportConfig;
import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2AuthenticationMngService;
import com.dradanex.cloudt.authorization.api.provider.oauth2.task.AutoClearExpiredTokenTask;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.LoginFilterSecurityConfigurer;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.OAuth2AuthorizationCodeStateFilterSecurityConfigurer;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.support.LoginFilterCustomizer;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.OAuth2AccessTokenResponseHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.OAuth2AuthorizationResponseHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.OAuth2ServerAuthenticationEntryPointHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.OAuth2ServerAuthenticationSuccessHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.OAuth2ServerErrorResponseHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.oauth2.server.support.OAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.authorization.api.provider.security.impl.RedisOAuth2AuthorizationCodeRequestCache;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.nimbusds.jose.jwk.RSAKey;
import com.nimbusds.jose.jwk.source.JWKSource;
import com.nimbusds.jose.proc.SecurityContext;

import java.security.Principal;
import java.time.Duration;
import java.util.function.Function;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.CsrfConfigurer;
import org.springframework.security.config.annotation.web.configurers.ExceptionHandlingConfigurer;
import org.springframework.security.config.annotation.web.configurers.ExpressionUrlAuthorizationConfigurer;
import org.springframework.security.core.Authentication;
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
import org.springframework.security.web.authentication.LoginUrlAuthenticationEntryPoint;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.web.util.matcher.RequestHeaderRequestMatcher;
import org.springframework.security.web.util.matcher.RequestMatcher;
import org.springframework.util.StringUtils;

/**
 * OAuth2 servlet server config
 */
@ConditionalOnProperty(prefix = "dortera.authorization", name = "type", havingValue = "oauth2_server")
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
@Import({
        OAuth2ServerBeanConfig.class,
        // 公共配置
        LoginSupportConfig.class
})
public class ServletOAuth2ServerConfig extends AbstractServletSecurityConfig {

    private static final Logger logger = LogManager.getLogger(ServletOAuth2ServerConfig.class);

    // Filled by the autowired setter when this configuration is initialized, so it is set before
    // the default chain's bean method passes it to the login filter configurer. It stays an
    // ObjectProvider so the customizers are resolved by that configurer rather than here.
    private ObjectProvider<LoginFilterCustomizer<HttpSecurity>> loginFilterCustomizers;

    /**
     * <p>Spring Security过滤器链配置</p>
     * <p>配置并创建的过滤器链（Servlet-based）</p>
     *
     * @param httpSecurity          http安全配置
     * @param authorizationCodeRequestCache 授权码请求缓存
     * @return 安全过滤器链
     * @throws Exception 异常信息
     */
    @Bean("authorizationServerSecurityFilterChain")
    @Order(Ordered.HIGHEST_PRECEDENCE)
    @ConditionalOnMissingBean(name = "authorizationServerSecurityFilterChain")
    public SecurityFilterChain authorizationServerSecurityFilterChain(HttpSecurity httpSecurity,
                                                                      OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache) throws Exception {
        AuthorizationServerSettings authorizationServerSettings = OAuth2ServerConfigUtil.getAuthorizationServerSettings(httpSecurity);

        // One failure handler instance serves both client authentication errors and token endpoint
        // errors. It wraps the superclass's delegate callable.
        DefaultAuthenticationFailureHandler authenticationFailureHandler = new DefaultAuthenticationFailureHandler(super.getDelegateAuthenticationCallable());
        // The entry point handler is given the shared code request cache and the authorization
        // endpoint path. It answers unauthenticated requests on this chain, either for all of them
        // or only for those flagged by the X-Auth-Redirect header, depending on the login page
        // setting below.
        OAuth2ServerAuthenticationEntryPointHandler authenticationEntryPointHandler = new OAuth2ServerAuthenticationEntryPointHandler(
                authorizationCodeRequestCache, authorizationServerSettings.getAuthorizationEndpoint());
        DefaultAccessDeniedHandler accessDeniedHandler = new DefaultAccessDeniedHandler();

        // The configurer is created by hand so that its endpoints matcher can be reused. The
        // matcher both scopes this chain and exempts the endpoints from CSRF.
        OAuth2AuthorizationServerConfigurer authorizationServerConfigurer = new OAuth2AuthorizationServerConfigurer();
        RequestMatcher endpointsMatcher = authorizationServerConfigurer
                .getEndpointsMatcher();

        // The authorization endpoint gets its own error and success response handlers. Client
        // authentication and the token endpoint share the failure handler built above. The OIDC
        // userinfo endpoint builds its claims through the mapper at the bottom of this class.
        authorizationServerConfigurer
                .authorizationEndpoint(authorizationEndpoint -> authorizationEndpoint
                        .errorResponseHandler(new OAuth2ServerErrorResponseHandler())
                        .authorizationResponseHandler(new OAuth2AuthorizationResponseHandler())
                )
                .clientAuthentication(clientAuthentication -> clientAuthentication
                        .errorResponseHandler(authenticationFailureHandler)
                )
                .tokenEndpoint(tokenEndpoint -> tokenEndpoint
                        .errorResponseHandler(authenticationFailureHandler)
                        .accessTokenResponseHandler(new OAuth2AccessTokenResponseHandler())
                )
                .oidc(oidc -> oidc
                        .userInfoEndpoint(userInfo -> userInfo.userInfoMapper(this.oidcUserInfoMapper()))// 用户信息映射
                );
        // Because the chain is restricted to the endpoints matcher and ordered at highest
        // precedence, protocol requests stop here. Every other request falls through to the
        // default chain. Every matched request must be authenticated.
        httpSecurity
                .requestMatcher(endpointsMatcher)
                .authorizeRequests(authorizeRequests -> authorizeRequests
                        .anyRequest().authenticated()
                )
                .csrf(csrf -> {
                    // Only an explicit false disables CSRF. A null setting goes through
                    // Boolean.FALSE.equals as false and leaves protection on.
                    if (Boolean.FALSE.equals(this.authorizationProperties.getCsrfEnabled())) {
                        // 如果禁用csrf，则禁用
                        csrf.disable();
                        return;
                    }
                    // With CSRF on, the protocol endpoints are still exempt. Clients call them
                    // directly and cannot present a CSRF token.
                    csrf.ignoringRequestMatchers(endpointsMatcher);
                })
                .apply(authorizationServerConfigurer)
                .and()
                .apply(new OAuth2AuthorizationCodeStateFilterSecurityConfigurer<>(authorizationServerSettings))
                .and()
                .exceptionHandling(exceptions -> {

                            if (StringUtils.hasText(this.authorizationProperties.getLoginPage())) {
                                //自定义登录页面
                                exceptions
                                        .defaultAuthenticationEntryPointFor(
                                                authenticationEntryPointHandler,
                                                new RequestHeaderRequestMatcher("X-Auth-Redirect", "false"))
                                        .defaultAuthenticationEntryPointFor(new LoginUrlAuthenticationEntryPoint(authorizationProperties.getLoginPage()), new AntPathRequestMatcher("/**"));
                            } else {
                                // With no login page configured, every unauthenticated request on
                                // this chain goes to the OAuth2 entry point handler.
                                exceptions.authenticationEntryPoint(authenticationEntryPointHandler);
                            }

                            // Covers requests that are authenticated but not permitted.
                            exceptions.accessDeniedHandler(accessDeniedHandler);
                        }
                );
        // OAuth2 resource server 配置
        httpSecurity.oauth2ResourceServer(super.oauth2ResourceServer());
        // CORS setup from the superclass is applied last, just before the chain is built.
        corsConfiguration(httpSecurity);
        return httpSecurity.build();
    }

    /**
     * 普通登录相关过滤器链
     */
    @Bean("defaultSecurityFilterChain")
    @ConditionalOnMissingBean(name = "defaultSecurityFilterChain")
    public SecurityFilterChain defaultSecurityFilterChain(HttpSecurity httpSecurity,
                                                          TokenGenerator tokenGenerator,
                                                          OAuth2AuthorizationCodeRequestCache authorizationCodeRequestCache,
                                                          RegisteredClientRepository registeredClientRepository,
                                                          OAuth2AuthorizationService authorizationService) throws Exception {

        // The settings supply the authorization endpoint path, which the success handler receives
        // alongside the shared code request cache.
        AuthorizationServerSettings authorizationServerSettings = OAuth2ServerConfigUtil.getAuthorizationServerSettings(httpSecurity);
        // The success handler gets the same request cache as the endpoint chain's entry point,
        // plus the client repository and authorization service. It therefore has what it needs to
        // act on a cached authorization request once login succeeds.
        OAuth2ServerAuthenticationSuccessHandler authenticationSuccessHandler = new OAuth2ServerAuthenticationSuccessHandler(
                authorizationServerSettings.getAuthorizationEndpoint(), authorizationProperties,
                authorizationCodeRequestCache, registeredClientRepository, authorizationService);
        // The token generator is set through a setter rather than the constructor. It must be set
        // before the chain is built and serves requests.
        authenticationSuccessHandler.setTokenGenerator(tokenGenerator);

        // The same delegate callable feeds both the success handler and the failure handler, so
        // both outcomes route through one shared callback.
        DelegateAuthenticationCallable delegateAuthenticationCallable = super.getDelegateAuthenticationCallable();
        authenticationSuccessHandler.setAuthenticationCallable(delegateAuthenticationCallable);
        // The superclass applies its base settings. The login filter configurer then adds the
        // customizer-driven login filters, and the success and failure handlers are attached to
        // it.
        super.defaultSecurityConfig(httpSecurity)
                .apply(new LoginFilterSecurityConfigurer<>(loginFilterCustomizers))
                .successHandler(authenticationSuccessHandler)
                .failureHandler(new DefaultAuthenticationFailureHandler(delegateAuthenticationCallable));
        return httpSecurity.build();
    }

    /**
     * 授权码请求缓存
     *
     * @return OAuth2AuthorizationCodeRequestCache
     */
    @Bean
    @ConditionalOnMissingBean
    public OAuth2AuthorizationCodeRequestCache oAuth2AuthorizationCodeRequestCache(RedisHelper redisHelper) {
        // Redis-backed by default. Because of ConditionalOnMissingBean, any application-defined
        // cache replaces this one, and both filter chains then share that replacement.
        return new RedisOAuth2AuthorizationCodeRequestCache(redisHelper);
    }

    @Bean
    public JWKSource<SecurityContext> jwkSource(RSAKey key) {
        // The JWK source is built from the injected RSA key bean through JwtUtil.
        return JwtUtil.generateJwkSource(key);
    }


    /**
     * Authorization server settings with default values
     *
     * @return the {@link AuthorizationServerSettings} instance
     */
    @Bean
    public AuthorizationServerSettings authorizationServerSettings() {
        // Only builder defaults are used, so every endpoint path, including the authorization
        // endpoint read by both chains, is the library default.
        return AuthorizationServerSettings.builder().build();
    }

    // Registered only when an OAuth2AuthenticationMngService bean exists. The task is built with
    // that service and a fixed two-hour duration.
    @Bean
    @ConditionalOnBean(OAuth2AuthenticationMngService.class)
    public AutoClearExpiredTokenTask autoClearExpiredTokenTask(OAuth2AuthenticationMngService authenticationMngService) {
        return new AutoClearExpiredTokenTask(authenticationMngService, Duration.ofHours(2));
    }

    @Autowired
    public void setLoginFilterCustomizers(ObjectProvider<LoginFilterCustomizer<HttpSecurity>> loginFilterCustomizers) {
        this.loginFilterCustomizers = loginFilterCustomizers;
    }

    // The mapper produces the OIDC userinfo response from the stored authorization. It reads the
    // Authentication stored under the Principal class name attribute. If that Authentication's
    // principal is a GeneralUserDetails, it returns a full claim set; otherwise it returns only a
    // subject.
    private Function<OidcUserInfoAuthenticationContext, OidcUserInfo> oidcUserInfoMapper() {
        // 用户信息映射
        return (context) -> {
            OAuth2Authorization authorization = context.getAuthorization();
            Authentication principal = authorization.getAttribute(Principal.class.getName());
            Object principalObj = principal.getPrincipal();
            if (principalObj instanceof GeneralUserDetails) {
                GeneralUserDetails userInfo = (GeneralUserDetails) principalObj;
                // Example: for username "alice", the subject and the "yst_un" claim are both
                // "alice". The "yst_ui" and "yst_ti" claims carry the user id and tenant id, and
                // the phone number and email come from the nested user object.
                return OidcUserInfo.builder()
                        .subject(userInfo.getUsername())
                        .phoneNumber(userInfo.getUser().getMobile())
                        .email(userInfo.getUser().getEmail())
                        .claim("yst_un", userInfo.getUsername())
                        .claim("yst_ui", userInfo.getUserId())
                        .claim("yst_ti", userInfo.getTenantId())
                        .build();
            }
            // For any other principal type, the response carries only the subject, taken from the
            // authorization's principal name.
            return OidcUserInfo.builder().subject(authorization.getPrincipalName()).build();
        };
    }
}
