/*
 * Spring configuration that registers a password encoder and imports one of two nested
 * configurations chosen by dortera.authorization.enabled. When that flag is true or absent, the
 * enabled branch pulls in the servlet, OAuth2 resource, Spring Cloud and Dubbo security
 * configurations. When it is exactly "false", the disabled branch registers a filter chain that
 * lets every request through.
 */
package com.dradanex.cloudt.authorization.api.client.config;

import com.dradanex.cloudt.authorization.api.client.config.security.OAuth2ResourceServletSecurityConfig;
import com.dradanex.cloudt.authorization.api.client.config.security.SingleClientServletSecurityConfig;
import com.dradanex.cloudt.authorization.api.client.config.support.dubbo.SecurityDubboConfig;
import com.dradanex.cloudt.authorization.api.client.config.support.springcloud.SecuritySpringCloudConfig;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.core.annotation.Order;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.DelegatingPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Turns on AuthorizationProperties binding so that SecurityEnabledConfig can receive the bound
 * object through its constructor.
 */
@EnableConfigurationProperties(AuthorizationProperties.class)
@Import(value = {AuthorizationClientAutoConfiguration.SecurityEnabledConfig.class, AuthorizationClientAutoConfiguration.SecurityDisabledConfig.class})
public class AuthorizationClientAutoConfiguration {
    private static final Logger logger = LogManager.getLogger(AuthorizationClientAutoConfiguration.class);

    public AuthorizationClientAutoConfiguration() {
    }

    @Bean
    public PasswordEncoder passwordEncoder() {
        // The factory's encoder picks the checking algorithm from the {id} prefix of a stored hash
        // and encodes new passwords with BCrypt.
        DelegatingPasswordEncoder delegatingPasswordEncoder = (DelegatingPasswordEncoder) PasswordEncoderFactories.createDelegatingPasswordEncoder();
        // Without this, matching a stored hash that has no {id} prefix throws; with it, such
        // hashes are checked as BCrypt.
        delegatingPasswordEncoder.setDefaultPasswordEncoderForMatches(new BCryptPasswordEncoder());
        return delegatingPasswordEncoder;
    }

    // matchIfMissing makes security on by default; a value other than "true" or "false" matches
    // neither branch, so neither the security set nor the permit-all chain is loaded.
    @ConditionalOnProperty(
            prefix = "dortera.authorization",
            name = {"enabled"},
            havingValue = "true",
            matchIfMissing = true
    )
    @Import({SingleClientServletSecurityConfig.class, OAuth2ResourceServletSecurityConfig.class, SecuritySpringCloudConfig.class, SecurityDubboConfig.class})
    static class SecurityEnabledConfig {
        @SuppressWarnings("unused")
        private final AuthorizationProperties properties;

        public SecurityEnabledConfig(AuthorizationProperties securityProperties) {
            this.properties = securityProperties;
            logger.info("启用Security");
        }
    }

    @ConditionalOnProperty(
            prefix = "dortera.authorization",
            name = {"enabled"},
            havingValue = "false"
    )
    static class SecurityDisabledConfig {
        public SecurityDisabledConfig() {
            logger.info("禁用Security");
        }

        // Skipped when a bean named defaultSecurityFilterChain already exists; the lowest possible
        // order value puts this chain ahead of other chains.
        @Bean
        @ConditionalOnMissingBean(
                name = {"defaultSecurityFilterChain"}
        )
        @Order(Integer.MIN_VALUE)
        public SecurityFilterChain defaultFilterChain(HttpSecurity httpSecurity) throws Exception {
            // Permits every request without any authentication check.
            httpSecurity.authorizeRequests().anyRequest().permitAll();
            return httpSecurity.build();
        }
    }
}
