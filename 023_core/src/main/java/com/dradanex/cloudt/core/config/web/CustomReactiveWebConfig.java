/*
 * Registers the trace handler for incoming reactive requests, only in a reactive web application
 * and at highest precedence. It is built with the application name inherited from
 * AbstractAppNameConfig, which supplies a default when spring.application.name is unset.
 */
package com.dradanex.cloudt.core.config.web;

import com.dradanex.cloudt.core.config.web.trace.ReactiveWebLogTraceHandler;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * Reactive Web 相关参数及组件注册
 **/
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.REACTIVE)
public class CustomReactiveWebConfig extends AbstractAppNameConfig {

    /**
     * 注册微服务反应式日志请求追踪处理器
     * @return 处理器Bean
     */
    @Bean
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public ReactiveWebLogTraceHandler reactiveWebLogTraceHandler() {
        return new ReactiveWebLogTraceHandler(applicationName);
    }
}
