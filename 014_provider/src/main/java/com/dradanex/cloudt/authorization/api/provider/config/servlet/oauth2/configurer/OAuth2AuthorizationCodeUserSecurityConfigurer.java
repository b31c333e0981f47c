/*
 * Adds a user verifier filter during configure, placed ahead of Spring's OAuth2 authorization
 * endpoint filter and bound to the endpoint path from the authorization server settings. Verifiers
 * must be supplied through userVerifiers before the builder configures. Otherwise the list stays
 * null and no filter is added.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.OAuth2AuthorizationCodeUserVerifier;
import com.dradanex.cloudt.authorization.api.provider.config.servlet.oauth2.configurer.filter.OAuth2AuthorizationCodeUserVerifierFilter;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.security.config.annotation.web.HttpSecurityBuilder;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;
import org.springframework.security.oauth2.server.authorization.web.OAuth2AuthorizationEndpointFilter;

/**
 * 根据客户端进行用户认证
 *
 */
public class OAuth2AuthorizationCodeUserSecurityConfigurer<H extends HttpSecurityBuilder<H>>
        extends AbstractHttpConfigurer<OAuth2AuthorizationCodeUserSecurityConfigurer<H>, H> {

    private final AuthorizationServerSettings authorizationServerSettings;

    /**
     * Null until userVerifiers is called; a null or empty list disables the filter entirely.
     */
    private List<OAuth2AuthorizationCodeUserVerifier> verifiers;

    public OAuth2AuthorizationCodeUserSecurityConfigurer(AuthorizationServerSettings authorizationServerSettings) {
        this.authorizationServerSettings = authorizationServerSettings;
    }

    @Override
    public void init(H builder) throws Exception {
        super.init(builder);
    }

    @Override
    public void configure(H builder) throws Exception {
        addUserVerifierFilter(builder);
        super.configure(builder);
    }

    private void addUserVerifierFilter(H builder) {
        if (CollUtil.isEmpty(verifiers)) {
            return;
        }
        // Placed before OAuth2AuthorizationEndpointFilter so that verification runs, and can
        // demote the authentication, before the endpoint handles the request.
        builder.addFilterBefore(new OAuth2AuthorizationCodeUserVerifierFilter(authorizationServerSettings.getAuthorizationEndpoint(),
                verifiers), OAuth2AuthorizationEndpointFilter.class);
    }

    public OAuth2AuthorizationCodeUserSecurityConfigurer<H> userVerifiers(ObjectProvider<OAuth2AuthorizationCodeUserVerifier> verifiers) {
        // The provider is resolved into a list at call time, so only verifier beans available at
        // that moment are captured, in the provider's stream order.
        this.verifiers = verifiers.stream().collect(Collectors.toList());
        return this;
    }
}
