/*
 * Plugs a filter into the security chain that handles requests to the configured authorization
 * endpoint. The configurer collects an optional UniqueRequestResolver. In configure it builds the
 * filter from the endpoint path and the OAuth2AuthorizationService shared on the builder, then
 * places it before LogoutFilter.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer;

import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.filter.OAuth2AuthorizationCodeStateAuthenticationFilter;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;

import org.springframework.security.config.annotation.web.HttpSecurityBuilder;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;
import org.springframework.security.web.authentication.logout.LogoutFilter;

/**
 * OAuth2授权码{@code state}过滤器配置器：在{@link LogoutFilter}之前注册
 * {@link OAuth2AuthorizationCodeStateAuthenticationFilter}，在授权端点上根据state恢复用户身份
 *
 * @param <H> HttpSecurityBuilder
 */
public class OAuth2AuthorizationCodeStateFilterSecurityConfigurer<H extends HttpSecurityBuilder<H>>
        extends AbstractHttpConfigurer<OAuth2AuthorizationCodeStateFilterSecurityConfigurer<H>, H> {

    private final AuthorizationServerSettings settings;

    private UniqueRequestResolver uniqueRequestResolver;

    public OAuth2AuthorizationCodeStateFilterSecurityConfigurer(AuthorizationServerSettings settings) {
        this.settings = settings;
    }

    /**
     * Must be called before configure, because that is where the resolver is read. If it is left
     * unset, the filter keeps its own resolver setting.
     */
    public OAuth2AuthorizationCodeStateFilterSecurityConfigurer<H> uniqueRequestResolver(UniqueRequestResolver uniqueRequestResolver) {
        this.uniqueRequestResolver = uniqueRequestResolver;
        return this;
    }

    @Override
    public void configure(H builder) throws Exception {
        // The service must already be registered as a shared object when configure runs; this
        // configurer does not register it.
        OAuth2AuthorizationService authorizationService = builder.getSharedObject(OAuth2AuthorizationService.class);
        OAuth2AuthorizationCodeStateAuthenticationFilter filter =
                new OAuth2AuthorizationCodeStateAuthenticationFilter(settings.getAuthorizationEndpoint(), authorizationService);
        if (uniqueRequestResolver != null) {
            filter.setUniqueRequestResolver(uniqueRequestResolver);
        }
        // Registering before LogoutFilter means this filter runs ahead of logout handling and of
        // every filter positioned after it.
        builder.addFilterBefore(filter, LogoutFilter.class);
        super.configure(builder);
    }
}
