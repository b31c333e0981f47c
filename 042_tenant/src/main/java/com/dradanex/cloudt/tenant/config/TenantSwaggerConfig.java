/*
 * Registers the API documentation group for the tenant controllers, only when the knife4j.enable
 * property equals "true" and the tenant condition holds; the inherited base config builds the
 * Docket from the injected extension resolver and server properties.
 */
package com.dradanex.cloudt.tenant.config;

import com.dradanex.cloudt.common.condition.ConditionalOnTenant;
import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
@ConditionalOnTenant
public class TenantSwaggerConfig extends BaseSwaggerConfig {

    public TenantSwaggerConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createTenantServiceApi() {
        // Limits the group to handlers under the tenant controller package, so controllers in
        // other packages stay out of this document.
        return createDocket("TenantManagementAPI", new String[]{"com.dradanex.cloudt.tenant.controller"});
    }

}
