/*
 * Registers a filter ahead of the logout filter that, on authorization endpoint requests, lets a
 * stored OAuth2 authorization found by the request's state stand in as the user's identity. The
 * endpoint path comes from the server settings passed in. The authorization service is read from
 * the builder's shared objects during configure, so it must be shared before this configurer runs.
 */
package com.dradanex.cloudt.authorization.api.provider.security.configurer;

import com.dradanex.cloudt.authorization.api.provider.security.configurer.filter.OAuth2AuthorizationCodeStateAuthenticationFilter;

import org.springframework.security.config.annotation.web.HttpSecurityBuilder;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.oauth2.server.authorization.OAuth2AuthorizationService;
import org.springframework.security.oauth2.server.authorization.settings.AuthorizationServerSettings;
import org.springframework.security.web.authentication.logout.LogoutFilter;

/**
 * OAuth2授权码{@code state}过滤器配置器<br>
 * <p>
 * 在{@link LogoutFilter}之前注册{@link OAuth2AuthorizationCodeStateAuthenticationFilter}，
 * 用于在授权端点上根据请求中的 state 参数恢复用户身份。
 *
 * @param <H> HttpSecurityBuilder
 * <pre>
 *
 *       SecurityConfigurer
 *           |
 *           |
 *     AbstractHttpConfigurer&lt;OAuth2AuthorizationCodeStateFilterSecurityConfigurer&lt;H&gt;, H&gt;
 *                           |
 *                           |
 *     OAuth2AuthorizationCodeStateFilterSecurityConfigurer&lt;H&gt;
 *
 *                                                          </pre>
 */
public class OAuth2AuthorizationCodeStateFilterSecurityConfigurer<H extends HttpSecurityBuilder<H>> extends AbstractHttpConfigurer<OAuth2AuthorizationCodeStateFilterSecurityConfigurer<H>, H> {

    /**
     * Source of the authorization endpoint path that the filter matches on GET and POST.
     */
    private final AuthorizationServerSettings settings;

    public OAuth2AuthorizationCodeStateFilterSecurityConfigurer(AuthorizationServerSettings settings) {
        this.settings = settings;
    }

    @Override
    public void init(H builder) throws Exception {
        super.init(builder);
    }

    @Override
    public void configure(H builder) throws Exception {
        OAuth2AuthorizationService authorizationService = builder.getSharedObject(OAuth2AuthorizationService.class);
        // Placed before LogoutFilter so that the restored identity is already in the security
        // context for the later filters of the chain.
        builder.addFilterBefore(new OAuth2AuthorizationCodeStateAuthenticationFilter(settings.getAuthorizationEndpoint(), authorizationService), LogoutFilter.class);
        super.configure(builder);
    }


}
