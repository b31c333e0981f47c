/*
 * Enables the SDK properties and Spring scheduling, imports the CAS client configuration and
 * supplies a default UniqueRequestResolver.
 */
package com.dradanex.cloudt.authorization.sdk.config;

import com.dradanex.cloudt.authorization.sdk.cas.config.CasClientConfig;
import com.dradanex.cloudt.authorization.sdk.resolver.UniqueRequestResolver;
import com.dradanex.cloudt.authorization.sdk.resolver.impl.DefaultUniquestResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 自动化配置
 *
 */
@EnableConfigurationProperties(AuthorizationSdkProperties.class)
@EnableScheduling
@Import(CasClientConfig.class)
public class AuthorizationSdkAutoConfiguration {

    /**
     * Created only when no other UniqueRequestResolver bean exists; it passes a fixed name string
     * to DefaultUniquestResolver.
     */
    @Bean
    @ConditionalOnMissingBean
    public UniqueRequestResolver uniqueRequestResolver() {
        return new DefaultUniquestResolver("X-Cloudt-Unq");
    }

}
