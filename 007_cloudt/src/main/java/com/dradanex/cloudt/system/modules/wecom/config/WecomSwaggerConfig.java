/*
 * Registers a Springfox Docket named WecomAPI, only when the property knife4j.enable equals true.
 * The Docket covers the controllers in the wecom controller package and is built with the
 * createDocket method inherited from BaseSwaggerConfig.
 */
package com.dradanex.cloudt.system.modules.wecom.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class WecomSwaggerConfig extends BaseSwaggerConfig {

    /**
     * Both injected dependencies go unchanged to the base constructor, and the class keeps no
     * state of its own.
     */
    public WecomSwaggerConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createWecomRestApi() {
        return createDocket("WecomAPI", new String[]{"com.dradanex.cloudt.system.modules.wecom.controller"});
    }
}
