/*
 * Builds the servlet security filter chain used when the authorization server runs in single mode.
 * It takes the parent class's default HTTP security setup and adds a login filter configurer
 * driven by the injected customizers, then sends login outcomes to a JWT success handler and a
 * default failure handler. Spring calls both setters on this configuration bean before it invokes
 * the bean method, so the customizer provider and token generator are set when the chain is built.
 */
package com.dradanex.cloudt.authorization.api.provider.config.servlet;

import com.dradanex.cloudt.authorization.api.client.config.security.AbstractServletSecurityConfig;
import com.dradanex.cloudt.authorization.api.client.config.security.handler.DelegateAuthenticationCallable;
import com.dradanex.cloudt.authorization.api.provider.config.LoginSupportConfig;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.LoginFilterSecurityConfigurer;
import com.dradanex.cloudt.authorization.api.provider.security.configurer.support.LoginFilterCustomizer;
import com.dradanex.cloudt.authorization.api.provider.security.generator.token.TokenGenerator;
import com.dradanex.cloudt.authorization.api.provider.security.handler.DefaultAuthenticationFailureHandler;
import com.dradanex.cloudt.authorization.api.provider.security.handler.JwtAuthenticationSuccessHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

/**
 * 认证服务servlet配置
 *
 */
@ConditionalOnProperty(prefix = "dortera.authorization", name = "type",
        havingValue = "single")
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
@Import({LoginSupportConfig.class})
public class ServletSingleConfig extends AbstractServletSecurityConfig {
    private final static Logger logger = LogManager.getLogger(ServletSingleConfig.class);

    // Kept as a provider and passed unchanged to the login configurer, which consumes the
    // customizers itself; nothing here resolves them.
    private ObjectProvider<LoginFilterCustomizer<HttpSecurity>> loginFilterCustomizers;
    private TokenGenerator tokenGenerator;

    // Registered under a fixed name and only when no bean of that name exists, so an application
    // replaces this whole chain by declaring its own "defaultSecurityFilterChain". The class is
    // active only in a servlet web application with dortera.authorization.type set to "single".
    @Bean(name = "defaultSecurityFilterChain")
    @ConditionalOnMissingBean(name = "defaultSecurityFilterChain")
    public SecurityFilterChain defaultSecurityFilterChain(HttpSecurity http) throws Exception {
        // The success handler combines the inherited authorizationProperties, the shared delegate
        // callable and the injected token generator, so tokenGenerator must already be set when
        // this line runs.
        JwtAuthenticationSuccessHandler jwtAuthenticationSuccessHandler = new JwtAuthenticationSuccessHandler(authorizationProperties, DelegateAuthenticationCallable.getInstance(), tokenGenerator);
        // The login configurer is applied on top of the parent's defaults, and both handlers are
        // attached to that configurer rather than to http directly.
        super.defaultSecurityConfig(http)
                .apply(new LoginFilterSecurityConfigurer<>(loginFilterCustomizers))
                // 处理成功时的处理器
                .successHandler(jwtAuthenticationSuccessHandler)
                .failureHandler(new DefaultAuthenticationFailureHandler(DelegateAuthenticationCallable.getInstance()));

        // Building the chain here applies every configurer added above, including those registered
        // by super.defaultSecurityConfig.
        return http.build();
    }

    @Autowired
    public void setLoginFilterCustomizers(ObjectProvider<LoginFilterCustomizer<HttpSecurity>> loginFilterCustomizers) {
        this.loginFilterCustomizers = loginFilterCustomizers;
    }

    @Autowired
    public void setTokenGenerator(TokenGenerator tokenGenerator) {
        this.tokenGenerator = tokenGenerator;
    }
}
