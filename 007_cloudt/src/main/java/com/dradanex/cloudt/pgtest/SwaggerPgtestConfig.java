/*
 * Registers an API-doc Docket for the pgtest package, but only when the property knife4j.enable
 * equals "true". The Docket itself is built by the base class's createDocket from the given group
 * name and base package, using the resolver and server settings passed to the constructor.
 */
package com.dradanex.cloudt.pgtest;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class SwaggerPgtestConfig extends BaseSwaggerConfig {

    public SwaggerPgtestConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createCustomFieldRestApi() {
        return createDocket("CloudtpgtestAPI",
                "com.dradanex.cloudt.pgtest");
    }
}
