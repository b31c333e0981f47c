/*
 * Spring security configuration for the authorization provider, active when
 * dortera.authorization.enabled is true or unset. It imports the servlet, OAuth2 server, SSO and
 * CAS configurations, then builds a JWT TokenGenerator from the RSAKey bean plus the claim
 * customizer defined here. Authentication service, login controller, check service and internal
 * granter are wired around that generator and the shared DelegateAuthenticationCallable singleton.
 * A nested configuration adds a login-log callback that feeds a RingBuffer, but only when its own
 * property is enabled.
 */
package com.dradanex.cloudt.authorization.api.provider.config;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.CloudtAuthorizationCacheAutoConfiguration;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.util.JwtUtil;
import com.dradanex.cloudt.authorization.api.provider.AuthenticationService;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.ServletOAuth2ServerConfig;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.ServletSingleConfig;
import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.JwtTokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.authorization.api.provider.security.handler.CacheUserAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.security.handler.LoginLogHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.LogoutRedirectHandler;
import com.dradanex.cloudt.authorization.api.provider.security.impl.DefaultAuthenticationCheckServiceImpl;
import com.dradanex.cloudt.authorization.api.provider.security.impl.DefaultAuthenticationService;
import com.dradanex.cloudt.authorization.api.provider.security.listener.HttpSessionHolder;
import com.dradanex.cloudt.authorization.api.provider.web.controller.LoginController;
import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.queue.LogEvent;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.lmax.disruptor.RingBuffer;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.ServletListenerRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.oauth2.jwt.JwtClaimsSet;
import org.springframework.security.oauth2.jwt.JwtEncoder;
import org.springframework.security.oauth2.server.authorization.token.JwtEncodingContext;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenCustomizer;
import org.springframework.util.Assert;

/**
 * 授权自动配置
 */
@ConditionalOnProperty(prefix = "dortera.authorization",
        name = "enabled", havingValue = "true", matchIfMissing = true)
@EnableWebSecurity(debug = false)
@Import({ServletSingleConfig.class, ServletOAuth2ServerConfig.class,
        AuthorizationAutoConfig.class, SsoAuthenticationConfig.class, CloudtCasClientConfig.class, AuthorizationAutoConfiguration.LoginLogConfig.class})
@AutoConfigureAfter({CloudtAuthorizationCacheAutoConfiguration.class})
public class AuthorizationAutoConfiguration {
    // Static so the nested LoginLogConfig can log through the same logger.
    private static final Logger log = LogManager.getLogger(AuthorizationAutoConfiguration.class);

    private final AuthorizationProperties authorizationProperties;

    public AuthorizationAutoConfiguration(AuthorizationProperties authorizationProperties) {
        this.authorizationProperties = authorizationProperties;
        // Assert.notNull throws IllegalArgumentException when no authentication type is
        // configured, so the context fails at startup rather than running with an unknown type.
        Assert.notNull(authorizationProperties.getType(), "未知服务认证方式");
        log.info("服务认证方式：{}", authorizationProperties.getType());
    }


    // ConditionalOnMissingBean lets an application replace this generator; the default signs JWTs
    // with an encoder built from the RSAKey bean.
    @Bean
    @ConditionalOnMissingBean
    TokenGenerator tokenGenerator(RSAKey rsaKey, OAuth2TokenCustomizer<JwtEncodingContext> jwtCustomizer) {
        JwtEncoder jwtEncoder = JwtUtil.buildJwtEncoder(rsaKey);
        JwtTokenGenerator jwtTokenGenerator = new JwtTokenGenerator(authorizationProperties, jwtEncoder);
        // Attaches the jwtCustomizer bean so the yst_* claims below are added to tokens this
        // generator encodes.
        jwtTokenGenerator.setTokenCustomizer(jwtCustomizer);
        return jwtTokenGenerator;
    }

    // Adds claims based on the principal of the authentication being encoded. A GeneralUserDetails
    // principal gets username (yst_un), user id (yst_ui), tenant id (yst_ti) and yst_pt = us. Any
    // other principal, for example a plain String, gets only yst_pt = cli.
    @Bean
    OAuth2TokenCustomizer<JwtEncodingContext> jwtCustomizer() {
        return context -> {
            Object principal = context.getPrincipal().getPrincipal();
            JwtClaimsSet.Builder claims = context.getClaims();
            if (principal instanceof GeneralUserDetails) {
                GeneralUserDetails userDetails = (GeneralUserDetails) principal;
                claims.claim("yst_un", userDetails.getUsername());
                claims.claim("yst_ui", userDetails.getUser().getId());
                // Tenant may be null; the tenant claim is then left out rather than calling getId
                // on null.
                if (userDetails.getTenant() != null) {
                    claims.claim("yst_ti", userDetails.getTenant().getId());
                }
                claims.claim("yst_pt", "us");
            } else {
                claims.claim("yst_pt", "cli");
            }
        };
    }


    // Registers a login callback backed by AuthenticationCache, built with the same authorization
    // properties as the rest of this configuration.
    @Bean
    AuthenticationCallable authenticationCallableCacheUser(AuthenticationCache authenticationCache) {
        return new CacheUserAuthenticationCallable(authorizationProperties, authenticationCache);
    }

    // The logout redirect handler is optional; when no such bean exists, null is passed to
    // DefaultAuthenticationService.
    @Bean
    @ConditionalOnMissingBean
    AuthenticationService authenticationService(@Autowired(required = false) LogoutRedirectHandler logoutRedirectHandler) {
        // Uses the process-wide DelegateAuthenticationCallable singleton, the same instance given
        // to the internal granter below.
        return new DefaultAuthenticationService(DelegateAuthenticationCallable.getInstance(), logoutRedirectHandler);
    }

    // The controller is registered only when an AuthenticationService bean exists, whether the
    // default above or one supplied by the application.
    @Bean
    @ConditionalOnBean(AuthenticationService.class)
    LoginController loginSupportController(AuthenticationService authenticationService) {
        return new LoginController(authenticationService);
    }

    // Built from the authorization properties and the system ConfigProperties bean, which must be
    // present in the context.
    @Bean
    AuthenticationCheckService defaultAuthenticationCheckService(ConfigProperties configProperties) {
        return new DefaultAuthenticationCheckServiceImpl<>(authorizationProperties, configProperties);
    }


    // Only created when a UserDetailManager bean exists; tokens it issues come from the
    // TokenGenerator bean, the default one above unless replaced.
    @Bean
    @ConditionalOnBean(UserDetailManager.class)
    InternalAuthenticationGranter internalAuthenticationGranter(UserDetailManager userDetailManager, TokenGenerator tokenGenerator) {
        InternalAuthenticationGranter granter = new InternalAuthenticationGranter(userDetailManager, tokenGenerator);
        // Gives the granter the same delegate singleton as the authentication service, so both
        // paths use one callable instance.
        granter.setDelegateAuthenticationCallable(DelegateAuthenticationCallable.getInstance());
        return granter;
    }

    // Registers HttpSessionHolder as a servlet listener through Spring Boot's listener
    // registration, with registration switched on explicitly.
    @Bean
    ServletListenerRegistrationBean<HttpSessionHolder> servletListenerRegistrationBeanHttpSession() {
        ServletListenerRegistrationBean<HttpSessionHolder> listenerRegistrationBean = new ServletListenerRegistrationBean<>();
        listenerRegistrationBean.setListener(new HttpSessionHolder());
        listenerRegistrationBean.setEnabled(true);
        return listenerRegistrationBean;
    }

    // Imported by the outer class but active only when dortera.log.login-log.enabled is exactly
    // true; with no matchIfMissing, an absent property leaves login logging off.
    @ConditionalOnProperty(prefix = "dortera.log.login-log", name = "enabled", havingValue = "true")
    @EnableConfigurationProperties({LogProperties.class})
    static class LoginLogConfig {
        private final LogProperties logProperties;
        // Constructor injection requires a RingBuffer<LogEvent> bean; LoginLogConfig cannot be
        // created without one.
        private final RingBuffer<LogEvent> ringBuffer;

        public LoginLogConfig(LogProperties logProperties, RingBuffer<LogEvent> ringBuffer) {
            this.logProperties = logProperties;
            this.ringBuffer = ringBuffer;
            log.info("启用登录日志纪录");
        }

        // Adapts LoginLogHandler to AuthenticationCallable. Success passes the authentication with
        // a null exception. Failure passes a null authentication with the exception, so the failed
        // attempt's authentication object is not handed to the handler.
        @Bean
        public AuthenticationCallable authenticationCallbackLoginLog(LoginLogHandler loginLogHandler) {
            return new AuthenticationCallable() {
                @Override
                public void onLogin(HttpServletRequest request, HttpServletResponse response, String token, Authentication authentication) throws IOException, ServletException {
                    loginLogHandler.loginLog(request, authentication, null);
                }

                @Override
                public void onLoginFailure(HttpServletRequest request, HttpServletResponse response, @NotNull Authentication authentication, @NotNull AuthenticationException exception) {
                    loginLogHandler.loginLog(request, null, exception);
                }
            };
        }

        // The handler shares the injected ring buffer and LogProperties, so login records go to
        // the same queue the constructor received.
        @Bean
        public LoginLogHandler loginLogHandler() {
            return new LoginLogHandler(ringBuffer, logProperties);
        }
    }
}
