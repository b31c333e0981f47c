/*
 * Installs bearer-token authentication into a Spring Security HTTP builder. In init it shares the
 * AuthorizationProperties, runs each customizer's init, and registers
 * BearerTokenAuthenticationProvider when forced or when Spring's resource-server token class is
 * not on the classpath. In configure it adds BearerTokenAuthenticationFilter before
 * BasicAuthenticationFilter under the same condition, adds AccessTokenRenewalFilter after
 * AuthorizationFilter if renewal was switched on, then runs each customizer's configure. The
 * fluent setters must be called before the builder runs init and configure, because both phases
 * read the flags and the entry point.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.client.config.security.configurer.filter.AccessTokenRenewalFilter;
import com.dradanex.cloudt.authorization.api.client.config.security.configurer.filter.BearerTokenAuthenticationFilter;
import com.dradanex.cloudt.authorization.api.client.config.security.configurer.provider.BearerTokenAuthenticationProvider;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DefaultAuthenticationEntryPointHandler;
import com.dradanex.cloudt.authorization.api.client.config.support.AuthenticationCache;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.config.annotation.web.HttpSecurityBuilder;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.access.intercept.AuthorizationFilter;
import org.springframework.security.web.authentication.www.BasicAuthenticationFilter;
import org.springframework.security.web.context.SecurityContextRepository;
import org.springframework.util.Assert;
import org.springframework.util.ClassUtils;

/**
 * 资源服务配置
 *
 */
public class DefaultAuthorizationConfigurer<H extends HttpSecurityBuilder<H>> extends AbstractHttpConfigurer<DefaultAuthorizationConfigurer<H>, H> {
    private static final Logger logger = LogManager.getLogger(DefaultAuthorizationConfigurer.class);

    private final AuthorizationProperties properties;
    private final AuthenticationCache authenticationCache;
    private final ObjectProvider<AuthorizationConfigurerCustomizer> customizers;
    /**
     * Used by the bearer filter; if still null when configure runs, a
     * DefaultAuthenticationEntryPointHandler for the login page is created and stored here.
     */
    private AuthenticationEntryPoint entryPoint;

    /**
     * 是否强制需要进行token解析
     */
    private boolean bearerTokenFilterRequired = false;
    /**
     * Read only in configure; when true, the renewal filter is added, but only if an
     * AuthenticationCache was supplied.
     */
    private boolean autoRenewalEnabled = false;

    /**
     * customizers and authenticationCache may be null: both customizer loops check for null, and a
     * null cache makes addAccessTokenRenewalFilter do nothing.
     */
    public DefaultAuthorizationConfigurer(AuthorizationProperties properties, AuthenticationCache authenticationCache,
                                          ObjectProvider<AuthorizationConfigurerCustomizer> customizers
    ) {
        this.properties = properties;
        this.authenticationCache = authenticationCache;
        this.customizers = customizers;
    }


    @Override
    public void init(H builder) throws Exception {
        // Fails before anything is shared or registered, since later steps and both filters read
        // these properties.
        Assert.notNull(properties, "AuthorizationProperties为空");

        // Shared on the builder so other configurers of the same builder can read the same
        // properties.
        builder.setSharedObject(AuthorizationProperties.class, properties);

        if (customizers != null) {
            for (AuthorizationConfigurerCustomizer customizer : customizers) {
                customizer.init(builder);
            }
        }

        //注册Provider
        if (bearerTokenFilterRequired || !ClassUtils.isPresent("org.springframework.security.oauth2.server.resource.BearerTokenAuthenticationToken", getClass().getClassLoader())) {
            // This uses the same class-name test as configureBearerTokenAuthentication, so the
            // provider and the filter are installed together: with the class present and the flag
            // false, neither is added. postProcess passes the provider through the builder's
            // object post-processor first.
            builder.authenticationProvider((AuthenticationProvider) postProcess(new BearerTokenAuthenticationProvider()));
        }

        super.init(builder);
    }

    @Override
    public void configure(H builder) throws Exception {
        //注册BearerTokenAuthenticationFilter filter
        configureBearerTokenAuthentication(builder);

        // Placed after AuthorizationFilter, so it only sees requests that AuthorizationFilter let
        // through.
        if (autoRenewalEnabled) this.addAccessTokenRenewalFilter(builder);

        // Customizers configure after the built-in filters are added, so they can place filters
        // relative to them.
        if (customizers != null) {
            for (AuthorizationConfigurerCustomizer customizer : customizers) {
                customizer.configure(builder);
            }
        }
        super.configure(builder);
    }

    /**
     * 是否强制需要进行token解析
     *
     * @param bearerTokenFilterRequired 是否需要token解析，true：会强制解析token，false:若存在BearerTokenAuthenticationFilter时不强制
     */
    public DefaultAuthorizationConfigurer<H> needBearerTokenAuthenticationFilter(boolean bearerTokenFilterRequired) {
        // Must be set before init, which reads it when deciding whether to register the provider.
        this.bearerTokenFilterRequired = bearerTokenFilterRequired;
        return this;
    }

    /**
     * 开启token自动更新
     *
     * @param autoRenewalEnabled 是否开启
     */
    public DefaultAuthorizationConfigurer<H> autoRenewalToken(boolean autoRenewalEnabled) {
        this.autoRenewalEnabled = autoRenewalEnabled;
        return this;
    }

    public DefaultAuthorizationConfigurer<H> authenticationEntryPoint(AuthenticationEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    private void addAccessTokenRenewalFilter(H builder) {
        // No cache means nothing to renew, so renewal is skipped without error.
        if (authenticationCache == null) return;
        builder.addFilterAfter(new AccessTokenRenewalFilter(properties, authenticationCache), AuthorizationFilter.class);
    }

    private void configureBearerTokenAuthentication(H builder) {
        try {
            // When the class is missing, the ClassNotFoundException is caught below and the filter
            // is installed. When the class exists, the method returns early unless the flag forces
            // the filter.
            Class.forName("org.springframework.security.oauth2.server.resource.BearerTokenAuthenticationToken");
            logger.debug("已存在BearerTokenAuthenticationFilter");

            if (!bearerTokenFilterRequired) return;
        } catch (Exception ignored) {
        }

        // In the configure phase this is the manager built from the providers registered during
        // init, including BearerTokenAuthenticationProvider.
        AuthenticationManager authenticationManager = builder.getSharedObject(AuthenticationManager.class);

        BearerTokenAuthenticationFilter filter = new BearerTokenAuthenticationFilter(authenticationManager);
        if (this.entryPoint == null) {
            this.entryPoint = new DefaultAuthenticationEntryPointHandler(properties.getLoginPage());
        }
        filter.setAuthenticationEntryPoint(this.entryPoint);
        builder.addFilterBefore(filter, BasicAuthenticationFilter.class);

        // Without a shared repository the filter keeps its NullSecurityContextRepository, and the
        // context lasts only for the current request.
        SecurityContextRepository securityContextRepository = builder.getSharedObject(SecurityContextRepository.class);
        if (securityContextRepository != null) {
            filter.setSecurityContextRepository(securityContextRepository);
        }
    }
}
