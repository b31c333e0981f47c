/*
 * Imports the reactive and servlet web configurations, enables WebProperties binding, and
 * registers every CloudtInterceptor bean with Spring MVC.
 */
package com.dradanex.cloudt.core.config.web;

import com.dradanex.cloudt.core.common.CloudtInterceptor;

import java.util.Comparator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Import;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Web相关参数及组件注册
 **/
@Import({CustomReactiveWebConfig.class, CustomServletWebConfig.class})
@EnableConfigurationProperties(WebProperties.class)
public class WebMvcConfig implements WebMvcConfigurer {
    private static final Logger LOGGER = LogManager.getLogger(WebMvcConfig.class);

    // The provider is resolved only when streamed, so when no CloudtInterceptor beans exist,
    // nothing is registered.
    @Autowired
    private ObjectProvider<CloudtInterceptor> interceptorProvider;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Interceptors are added in ascending order() value, and MVC calls their preHandle in that
        // registration order. Each one applies only to the path patterns it reports.
        interceptorProvider.stream()
                .sorted(Comparator.comparingInt(CloudtInterceptor::order))
                .forEach(interceptor -> {
                    LOGGER.info("add interceptor：{}", interceptor.getClass().getName());
                    registry.addInterceptor(interceptor).addPathPatterns(interceptor.pathPatterns());
                });
    }

}
