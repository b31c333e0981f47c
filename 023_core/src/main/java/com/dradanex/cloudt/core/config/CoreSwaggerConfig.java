/*
 * Registers a Swagger Docket for the core module's REST API, but only when the property
 * knife4j.enable is set to true.
 */
package com.dradanex.cloudt.core.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * SwaggerConfig
 *
 */
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class CoreSwaggerConfig extends BaseSwaggerConfig {

    public CoreSwaggerConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createBackendRestApi() {
        // Hands the base class's createDocket the label CloudtCoreAPI and the core package name,
        // while the shared docket setup lives in BaseSwaggerConfig.
        return createDocket("CloudtCoreAPI", "com.dradanex.cloudt.core");
    }
}
