/*
 * Binds three property classes, turns on scheduling and caching, and imports two nested
 * configurations, all only when CloudtCoreAutoConfiguration is on the classpath. The first nested
 * configuration supplies an AuthenticationCheckService that checks the tenant during
 * authentication, and it applies only when TenantClient is also present. The second builds the API
 * document and is added only when knife4j.enable is exactly "true". The outer class declares no
 * beans of its own: its annotations decide what gets registered and when.
 */
package com.dradanex.cloudt.authorization.api.provider.config;

import com.dradanex.cloudt.authorization.api.provider.config.system.ConfigProperties;
import com.dradanex.cloudt.authorization.api.provider.config.system.TenantProperties;
import com.dradanex.cloudt.authorization.api.provider.config.system.WechatProperties;
import com.dradanex.cloudt.authorization.api.provider.security.AuthenticationCheckService;
import com.dradanex.cloudt.authorization.api.provider.security.impl.TenantAuthenticationCheckServiceImpl;
import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.dradanex.cloudt.core.config.CloudtCoreAutoConfiguration;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.tenant.TenantClient;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.EnableScheduling;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * Registering these property classes here is what lets them be injected by type, as
 * TenantProperties is into the tenant check bean below.
 */
@EnableConfigurationProperties({
        ConfigProperties.class,
        WechatProperties.class,
        TenantProperties.class
})
@EnableScheduling
@EnableCaching
@Import({
        // Each imported class keeps its own condition, so the tenant check and the API document
        // can each be on or off independently of the other.
        AuthorizationAutoConfig.TenantCheckConfig.class,
        AuthorizationAutoConfig.SwaggerDocConfig.class
})
@ConditionalOnClass(CloudtCoreAutoConfiguration.class)
class AuthorizationAutoConfig {

    private static final Logger logger = LogManager.getLogger(AuthorizationAutoConfig.class);

    /**
     * 验证的时候需要验证租户
     */
    @ConditionalOnClass({TenantClient.class})
    static class TenantCheckConfig{
        // Spring resolves both arguments from the context: TenantProperties is bound through the
        // annotation above, and TenantClientProvider must be a bean from elsewhere, or context
        // startup fails.
        @Bean
        public AuthenticationCheckService tenantAuthenticationCheckService(
                TenantProperties properties,
                TenantClientProvider tenantClientProvider) {
            // The properties and the client provider are passed in together, so one service holds
            // both the tenant settings and the means to reach the tenant client.
            return new TenantAuthenticationCheckServiceImpl<>(properties, tenantClientProvider);
        }
    }


    /**
     * api 文档定义
     */
    @ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
    static class SwaggerDocConfig extends BaseSwaggerConfig {

        /**
         * Both arguments are injected by Spring and handed unchanged to BaseSwaggerConfig, whose
         * createDocket is used below to build the Docket.
         */
        public SwaggerDocConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
            super(openApiExtensionResolver, serverProperties);
        }

        /**
         * The API document is built only when knife4j.enable=true and covers the
         * com.dradanex.cloudt.authorization package.
         */
        @Bean
        public Docket createRestApi() {
            return createDocket("AuthorizationServiceAPI", new String[]{
                    "com.dradanex.cloudt.authorization"
            });
        }

    }
}
