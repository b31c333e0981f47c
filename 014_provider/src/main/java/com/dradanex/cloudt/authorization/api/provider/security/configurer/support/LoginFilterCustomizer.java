/*
 * Hook run against the login configurer in both its init and configure phases; it may change the
 * login URL or add providers.
 */
package com.dradanex.cloudt.authorization.api.provider.security.configurer.support;

import com.dradanex.cloudt.authorization.api.provider.security.configurer.LoginFilterSecurityConfigurer;

import org.springframework.security.config.annotation.web.HttpSecurityBuilder;

/**
 * 鉴定配置文件处理
 *
 */
@FunctionalInterface
public interface LoginFilterCustomizer<H extends HttpSecurityBuilder<H>> {
    void customizer(LoginFilterSecurityConfigurer<H> configurer);
}
