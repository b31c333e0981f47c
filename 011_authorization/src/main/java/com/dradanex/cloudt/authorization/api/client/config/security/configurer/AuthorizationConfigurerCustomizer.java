/*
 * Declares two hooks that let extra security setup run inside a configurer's init and configure
 * phases, each receiving the self-typed HttpSecurityBuilder that Spring Security passes through
 * its configurer lifecycle.
 */
package com.dradanex.cloudt.authorization.api.client.config.security.configurer;

import org.springframework.security.config.annotation.web.HttpSecurityBuilder;

public interface AuthorizationConfigurerCustomizer {

    /**
     * 将回调HttpSecurity应用于{@link DefaultAuthorizationConfigurer#init(HttpSecurityBuilder)}.
     *
     * @param builder 要定制的{@link HttpSecurityBuilder}
     */
    <H extends HttpSecurityBuilder<H>> void init(H builder);

    /**
     * 将回调HttpSecurity应用于{@link DefaultAuthorizationConfigurer#configure(HttpSecurityBuilder)}。
     *
     * @param builder 要定制的{@link HttpSecurityBuilder}
     */
    <H extends HttpSecurityBuilder<H>> void configure(H builder);
}
