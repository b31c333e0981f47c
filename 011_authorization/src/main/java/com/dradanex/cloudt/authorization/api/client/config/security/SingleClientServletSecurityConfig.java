/*
 * Supplies the default servlet security filter chain when the authorization type is client, built
 * from the shared base configuration alone and without a resource server.
 */
package com.dradanex.cloudt.authorization.api.client.config.security;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.web.SecurityFilterChain;

/**
 * Authorization Server CLIENT Security 过滤器链顺序
 */
@ConditionalOnProperty(prefix = "dortera.authorization", name = "type", havingValue = "client")
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class SingleClientServletSecurityConfig extends AbstractServletSecurityConfig {

    private static final Logger logger = LogManager.getLogger(SingleClientServletSecurityConfig.class);

    /**
     * Active only when dortera.authorization.type is client in a servlet application. It is
     * skipped if a bean with this name already exists.
     */
    @Bean(AbstractServletSecurityConfig.SECURITY_CHAIN_DEFAULT)
    @ConditionalOnMissingBean(name = AbstractServletSecurityConfig.SECURITY_CHAIN_DEFAULT)
    public SecurityFilterChain defaultSecurityFilterChain(HttpSecurity http) throws Exception {
        // Unlike the oauth2_resource variant, nothing is added between the base configuration and
        // build, so JWT bearer validation by a resource server is not part of this chain.
        super.defaultSecurityConfig(http);
        return http.build();
    }

}
