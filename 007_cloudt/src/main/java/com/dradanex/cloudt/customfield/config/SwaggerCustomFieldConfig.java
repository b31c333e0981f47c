/*
 * Registers a springfox Docket for the custom-field controllers, passing the name
 * CloudtCustomFieldAPI and the controller package to the inherited createDocket helper. The whole
 * configuration, and so this bean, is created only when the property knife4j.enable has the value
 * true.
 */
package com.dradanex.cloudt.customfield.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * swagger3 配置
 *
 **/
@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class SwaggerCustomFieldConfig extends BaseSwaggerConfig {

    /**
     * Both injected beans go straight to the BaseSwaggerConfig constructor, which createDocket
     * then relies on.
     */
    public SwaggerCustomFieldConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    //创建API应用
    @Bean
    public Docket createCustomFieldRestApi() {
        return createDocket("CloudtCustomFieldAPI", new String[]{"com.dradanex.cloudt.customfield.controller"});
    }
}
