/*
 * Registers a Swagger Docket bean for the controllers in the xingyunzuo controller package, built
 * by the inherited createDocket helper under the title XingyunzuoAPI. Spring creates this class,
 * and so the bean, only when the property knife4j.enable equals true.
 */
package com.dradanex.cloudt.system.modules.xingyunzuo.config;

import com.dradanex.cloudt.core.common.BaseSwaggerConfig;
import com.github.xiaoymin.knife4j.spring.extension.OpenApiExtensionResolver;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.ServerProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.spring.web.plugins.Docket;

/**
 * 星云座项目配置swagger文档的配置类
 *
 */
@Configuration
@ConditionalOnProperty(prefix = "knife4j", name = "enable", havingValue = "true")
public class XingyunzuoSwaggerConfig extends BaseSwaggerConfig {

    /**
     * Both dependencies are injected by Spring and passed straight to the BaseSwaggerConfig
     * constructor before any bean method runs.
     */
    public XingyunzuoSwaggerConfig(OpenApiExtensionResolver openApiExtensionResolver,
                                  ServerProperties serverProperties) {
        super(openApiExtensionResolver, serverProperties);
    }

    @Bean
    public Docket createBiRestApi() {
        return createDocket("XingyunzuoAPI", new String[]{"com.dradanex.cloudt.system.modules.xingyunzuo.controller"});
    }
}
