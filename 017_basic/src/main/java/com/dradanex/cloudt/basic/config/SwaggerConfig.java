/*
 * Registers three API-documentation Docket beans, only when knife4j.enable is true. There is one
 * bean for each controller sub-package under the Application class's package: common, app and mng.
 * Each Docket is built by the inherited createDocket from a group name and a package path. The
 * constructor only hands the knife4j extension resolver and server properties to the base class.
 */
package com.dradanex.cloudt.basic.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.dradanex.cloudt.basic.Application;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "knife4j", name = {"enable"}, havingValue = "true")
public class SwaggerConfig extends BaseSwaggerConfig {
    public SwaggerConfig(OpenApiExtensionResolver openApiExtensionResolver, ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket basicCommonRestApi() {
        return createDocket("CommonRestApi", Application.class.getPackageName() + ".controller.common");
    }

    @Bean
    public Docket basicAppRestApi() {
        return createDocket("AppRestApi", Application.class.getPackageName() + ".controller.app");
    }

    @Bean
    public Docket basicMngRestApi() {
        // The mng package is published under the group name WebRestApi, so that group name does
        // not match the package name.
        return createDocket("WebRestApi", Application.class.getPackageName() + ".controller.mng");
    }

}
