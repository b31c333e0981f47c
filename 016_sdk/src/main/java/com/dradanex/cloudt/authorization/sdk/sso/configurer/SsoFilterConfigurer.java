/*
 * Adds the single sign-on filter to a Spring Security chain only when single sign-on is
 * configured. configure returns without changes unless the properties have an sso section with an
 * authorize endpoint or an authorize revoke endpoint. Otherwise it picks a ticket resolver,
 * preferring a TicketResolver bean from the application context and falling back to the
 * cookie-based one. It then builds the filter from the properties, the optional SsoProvider and
 * that resolver, and places it after LogoutFilter. setSsoProvider has to be called before
 * configure runs, or the filter gets no provider.
 */
package com.dradanex.cloudt.authorization.sdk.sso.configurer;

import com.dradanex.cloudt.authorization.sdk.config.AuthorizationSdkProperties;
import com.dradanex.cloudt.authorization.sdk.sso.SsoProvider;
import com.dradanex.cloudt.authorization.sdk.sso.TicketResolver;
import com.dradanex.cloudt.authorization.sdk.sso.configurer.filter.CloudtSsoFilter;
import com.dradanex.cloudt.authorization.sdk.sso.impl.CookieTicketResolver;

import org.springframework.context.ApplicationContext;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.web.authentication.logout.LogoutFilter;
import org.springframework.util.StringUtils;

/**
 * 单点登录过滤器配置
 * <p>
 * 配置了单点登录认证地址或注销地址时，注册{@link CloudtSsoFilter}；票据解析器优先使用容器中的{@link TicketResolver}，
 * 否则使用{@link CookieTicketResolver}
 */
public class SsoFilterConfigurer extends AbstractHttpConfigurer<SsoFilterConfigurer, HttpSecurity> {

    private final AuthorizationSdkProperties properties;
    private SsoProvider ssoProvider;

    public SsoFilterConfigurer(AuthorizationSdkProperties properties) {
        this.properties = properties;
    }

    /**
     * 设置SSO登录处理器
     *
     * @param ssoProvider SSO登录处理器，可为空
     * @return this
     */
    public SsoFilterConfigurer setSsoProvider(SsoProvider ssoProvider) {
        this.ssoProvider = ssoProvider;
        return this;
    }

    @Override
    public void configure(HttpSecurity builder) throws Exception {
        if (properties == null || properties.getSso() == null
                || (!StringUtils.hasText(properties.getSso().getAuthorizeEndpoint())
                && !StringUtils.hasText(properties.getSso().getAuthorizeRevokeEndpoint()))) {
            // 未配置单点登录
            return;
        }

        TicketResolver ticketResolver = null;
        // The context comes from the builder's shared objects and can be absent; in that case only
        // the cookie resolver is used.
        ApplicationContext context = builder.getSharedObject(ApplicationContext.class);
        if (context != null) {
            ticketResolver = context.getBeanProvider(TicketResolver.class).getIfAvailable();
        }
        if (ticketResolver == null) {
            ticketResolver = new CookieTicketResolver(properties);
        }

        CloudtSsoFilter filter = new CloudtSsoFilter(properties);
        filter.setSsoProvider(ssoProvider);
        filter.setTicketResolver(ticketResolver);
        // postProcess hands the filter to the registered object post-processors before it is added
        // to the chain.
        builder.addFilterAfter(postProcess(filter), LogoutFilter.class);
    }
}
