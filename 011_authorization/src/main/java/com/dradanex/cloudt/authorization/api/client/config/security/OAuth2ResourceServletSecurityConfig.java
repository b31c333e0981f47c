/*
 * Supplies the default servlet security filter chain when the authorization type is
 * oauth2_resource: it applies the shared base configuration, adds a JWT resource server and builds
 * the result.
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
 * Authorization Server OAuth2 RESOURCE Security 过滤器链顺序
 */
@ConditionalOnProperty(prefix = "dortera.authorization", name = "type", havingValue = "oauth2_resource")
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class OAuth2ResourceServletSecurityConfig extends AbstractServletSecurityConfig {

    private static final Logger logger = LogManager.getLogger(OAuth2ResourceServletSecurityConfig.class);

    /**
     * Active only when dortera.authorization.type is oauth2_resource in a servlet application.
     * It is skipped if a bean with this name already exists.
     */
    @Bean(AbstractServletSecurityConfig.SECURITY_CHAIN_DEFAULT)
    @ConditionalOnMissingBean(name = AbstractServletSecurityConfig.SECURITY_CHAIN_DEFAULT)
    public SecurityFilterChain defaultSecurityFilterChain(HttpSecurity http) throws Exception {
        // Base rules first, then the resource server, then build last, because HttpSecurity can be
        // built only once and accepts no configuration afterwards.
        super.defaultSecurityConfig(http);
        http.oauth2ResourceServer(super.oauth2ResourceServer());
        return http.build();
    }

}
