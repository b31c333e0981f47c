/*
 * In servlet web applications only, registers the request trace handler and passes it the
 * applicationName inherited from AbstractAppNameConfig.
 */
package com.dradanex.cloudt.core.config.web;

import com.dradanex.cloudt.core.config.web.trace.ServletWebLogTraceHandler;

import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;

/**
 * Servlet Web 相关参数及组件注册
 **/
@ConditionalOnWebApplication(type = ConditionalOnWebApplication.Type.SERVLET)
public class CustomServletWebConfig extends AbstractAppNameConfig {

    /**
     * 注册微服务日志请求追踪处理器
     *
     * @return 处理器Bean
     */
    @Bean
    public ServletWebLogTraceHandler servletWebLogTraceHandler() {
        return new ServletWebLogTraceHandler(applicationName);
    }
}
