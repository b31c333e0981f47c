/*
 * Wires up CAS single sign-on login support for the client side. A login-support provider is built
 * from the SDK properties, an optional OAuth2 client provider and an optional internal
 * authentication granter, and then given an OIDC user resolver. The controller bean delegates to
 * that provider. A fallback resolver turns an OIDC user's username into an internal username-based
 * authentication token.
 */
package com.dradanex.cloudt.authorization.api.provider.config;

import com.dradanex.cloudt.authorization.api.provider.cas.OidcUserResolver;
import com.dradanex.cloudt.authorization.api.provider.cas.controller.CasLoginSupportController;
import com.dradanex.cloudt.authorization.api.provider.cas.support.CasLoginSupportProvider;
import com.dradanex.cloudt.authorization.api.provider.security.grant.InternalAuthenticationGranter;
import com.dradanex.cloudt.authorization.sdk.cas.provider.OAuth2ClientProvider;
import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.util.Assert;

/**
 * Cloudt的CAS(客户端的单点登录)配置
 */
class CloudtCasClientConfig {
    private static final Logger log = LogManager.getLogger(CloudtCasClientConfig.class);
    /**
     * Supplied through the constructor and passed only to the login-support provider.
     */
    private final AuthorizationSdkProperties sdkProperties;

    public CloudtCasClientConfig(AuthorizationSdkProperties sdkProperties) {
        this.sdkProperties = sdkProperties;
    }

    @Bean
    public CasLoginSupportController casLoginSupportController(CasLoginSupportProvider supportProvider) {
        return new CasLoginSupportController(supportProvider);
    }

    /**
     * Both optional dependencies arrive as null when no matching bean exists, and are handed to
     * the provider as they are; the resolver is required and is set after construction through the
     * setter.
     */
    @Bean
    public CasLoginSupportProvider casLoginSupportProvider(@Autowired(required = false) OAuth2ClientProvider oAuth2ClientProvider,
                                                           OidcUserResolver oidcUserResolver,
                                                           @Autowired(required = false) InternalAuthenticationGranter internalAuthenticationGranter) {
        CasLoginSupportProvider supportProvider = new CasLoginSupportProvider(sdkProperties, oAuth2ClientProvider,
                internalAuthenticationGranter);
        supportProvider.setOidcUserResolver(oidcUserResolver);
        return supportProvider;
    }

    /**
     * Registered only when no other OidcUserResolver bean is defined, so the provider gets either
     * the application's own resolver or this one.
     */
    @Bean
    @ConditionalOnMissingBean
    public OidcUserResolver oidcUserResolverDefault() {
        return oidcUser -> {
            String username = oidcUser.getUsername();
            // Fails with IllegalArgumentException for a null, empty or whitespace-only username
            // such as " ", so no token is built without an account name.
            Assert.hasText(username, "未知认证用户的账号");
            return new InternalAuthenticationGranter.InternalAuthenticationToken(InternalAuthenticationGranter.IdType.USERNAME, username);
        };
    }

}
