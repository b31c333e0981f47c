/*
 * Sets up single sign-on when dortera.authorization.sdk.sso.enabled is "true". A
 * CloudtSsoProviderImpl joins the token generator, authentication cache, user detail manager and
 * Redis helper. A login support provider is built from the ticket generator and the user RPC
 * service, and a controller sits in front of it. An AuthenticationCallable checks SSO tickets that
 * a TicketResolver finds, and a Redis-backed TicketGenerator issues those tickets. One
 * AuthorizationSdkProperties instance, received in the constructor, goes to every bean that needs
 * it. Most beans are @ConditionalOnMissingBean, so an application's own bean of the same type
 * takes their place.
 */
package com.dradanex.cloudt.authorization.api.provider.config;

import com.dradanex.cloudt.authorization.api.client.config.security.AbstractServletSecurityConfig;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCallable;
import com.dradanex.cloudt.authorization.api.client.tool.RedisHelper;
import com.dradanex.cloudt.authorization.api.provider.provider.rmi.system.RmiSysUserRpcService;
import com.dradanex.cloudt.authorization.api.provider.provider.user.UserDetailManager;
import com.dradanex.cloudt.authorization.api.provider.security.generator.ticket.RedisTicketGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.generator.ticket.TicketGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.handler.sso.SsoTicketAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.web.controller.SsoLoginSupportController;
import com.dradanex.cloudt.authorization.api.provider.provider.sso.SsoLoginSupportProvider;
import com.dradanex.cloudt.authorization.api.provider.provider.sso.impl.CloudtSsoLoginSupportProviderImpl;
import com.dradanex.cloudt.authorization.api.provider.provider.sso.impl.CloudtSsoProviderImpl;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.TicketResolver;
import com.dradanex.cloudt.authorization.sdk.sso.impl.CookieTicketResolver;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;

/**
 * 单点登录配置
 */
@ConditionalOnProperty(prefix = "dortera.authorization.sdk.sso", name = "enabled", havingValue = "true")
class SsoAuthenticationConfig extends AbstractServletSecurityConfig {

    private static final Logger logger = LogManager.getLogger(SsoAuthenticationConfig.class);

    /**
     * Set once in the constructor and read by four of the factory methods, so the provider, the
     * login support provider, the ticket callable and the cookie resolver all share the same SDK
     * settings.
     */
    private final AuthorizationSdkProperties sdkProperties;

    /**
     * This class and every bean in it load only when dortera.authorization.sdk.sso.enabled is
     * exactly "true", so the constructor logs once per context with SSO switched on.
     */
    public SsoAuthenticationConfig(final AuthorizationSdkProperties sdkProperties) {
        this.sdkProperties = sdkProperties;
        logger.info("启用单点登录功能");
    }

    /**
     * 单点登录提供商
     */
    @Bean
    @ConditionalOnMissingBean
    private CloudtSsoProviderImpl cloudtSsoProvider(final TokenGenerator tokenGenerator,
                                                    final AuthenticationCache authenticationCache,
                                                    final UserDetailManager userDetailProvider,
                                                    final RedisHelper redisHelper) {
        // The four collaborators come through the constructor, while the SDK properties and the
        // callable are added through setters, so both setters must run before the instance is
        // returned.
        final CloudtSsoProviderImpl sso = new CloudtSsoProviderImpl(
                tokenGenerator, authenticationCache, userDetailProvider, redisHelper
        );
        sso.setSdkProperties(sdkProperties);
        // This is the shared DelegateAuthenticationCallable singleton, the same instance the
        // OAuth2 server configuration passes to its token and login handlers.
        sso.setAuthenticationCallable(DelegateAuthenticationCallable.getInstance());
        return sso;
    }

    /**
     * 单点登录控制器
     */
    @Bean
    public SsoLoginSupportController ssoLoginSupportController(SsoLoginSupportProvider ssoLoginSupportProvider) {
        // This bean has no missing-bean condition, so the controller is always registered when SSO
        // is on. It serves whichever SsoLoginSupportProvider is in the context: the default one
        // below or an application's own.
        return new SsoLoginSupportController(ssoLoginSupportProvider);
    }

    /**
     * 单点登录服务
     */
    @Bean
    @ConditionalOnMissingBean
    public SsoLoginSupportProvider ssoLoginSupportProvider(TicketGenerator ticketGenerator, RmiSysUserRpcService rmiSysUserRpcService) {
        // This needs a TicketGenerator. If there is no RedisHelper and no custom generator, the
        // bean below is skipped, and this bean, together with the ticket callable, cannot be
        // created.
        return new CloudtSsoLoginSupportProviderImpl(sdkProperties, ticketGenerator, rmiSysUserRpcService);
    }

    /**
     * This bean has no missing-bean condition, so it is added alongside any other
     * AuthenticationCallable beans, such as the OAuth2 logout callback, instead of replacing them.
     */
    @Bean
    public AuthenticationCallable authenticationCallableSsoTicket(TicketGenerator ticketGenerator, TicketResolver ticketResolver) {
        return new SsoTicketAuthenticationCallable(sdkProperties, ticketGenerator, ticketResolver);
    }

    @Bean
    @ConditionalOnMissingBean
    public TicketResolver ticketResolverCookie() {
        // This is the default resolver, built from the SDK properties. An application's own
        // TicketResolver bean prevents it from being created.
        return new CookieTicketResolver(sdkProperties);
    }

    /**
     * The generator stores tickets through RedisHelper, so it is created only when such a bean is
     * already defined and no other TicketGenerator exists.
     */
    @Bean
    @ConditionalOnMissingBean
    @ConditionalOnBean(RedisHelper.class)
    public TicketGenerator ticketGenerator(RedisHelper redisHelper) {
        return new RedisTicketGenerator(redisHelper);
    }

}
