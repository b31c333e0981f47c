/*
 * Registers an API documentation Docket for the dynamic module, but only when the property
 * knife4j.enable is true. The constructor hands the knife4j extension resolver and the server
 * properties to BaseSwaggerConfig. The bean method then asks the inherited createDocket helper for
 * a docket named CloudtLowCodeDynamic that covers the dynamic controller package.
 */
package com.dradanex.cloudt.lowcode.dynamic.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * <p>
 * 自定义SWAGGER配置
 * </p>
 *
 */
@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class SwaggerDynamicCodeConfig extends BaseSwaggerConfig {

    public SwaggerDynamicCodeConfig(OpenApiExtensionResolver openApiExtensionResolver,
        ServerProperties serverProperties) {
        super(openApiExtensionResolver,serverProperties);
    }

    @Bean
    public Docket createDynamicCodeRestApi() {
        return createDocket("CloudtLowCodeDynamic", "com.dradanex.cloudt.lowcode.dynamic.controller");
    }
}
