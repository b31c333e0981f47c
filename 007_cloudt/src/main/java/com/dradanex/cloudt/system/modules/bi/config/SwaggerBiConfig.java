/*
 * Registers an API documentation group for the BI controllers. The group exists only when the
 * property knife4j.enable is exactly true.
 */
package com.dradanex.cloudt.system.modules.bi.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * Bi接口配置
 *
 */
@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class SwaggerBiConfig extends BaseSwaggerConfig {

    /**
     * Passes both injected beans to BaseSwaggerConfig unchanged.
     */
    public SwaggerBiConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createBiRestApi(){
        // Names the group BiAPI and limits it to handlers under the bi controller package.
        return createDocket("BiAPI", new String[]{"com.dradanex.cloudt.system.modules.bi.controller"});
    }

}
