/*
 * Registers a springfox Docket for the log controllers, but only when knife4j.enable is true. The
 * Docket itself is built by the inherited BaseSwaggerConfig.createDocket.
 */
package com.dradanex.cloudt.log.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class SwaggerLogStashConfig extends BaseSwaggerConfig {

    public SwaggerLogStashConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createBackendRestApi() {
        // Group "LogStashAPI", documenting the package that holds this module's controllers.
        return createDocket("LogStashAPI",
                new String[]{"com.dradanex.cloudt.log.controller"});
    }

}
