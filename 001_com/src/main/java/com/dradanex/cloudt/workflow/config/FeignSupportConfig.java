/*
 * Builds one Feign request interceptor that forwards the headers of the inbound HTTP request to
 * each outgoing call. It then hands the template to every registered FeignHeaderCustomizer, such
 * as the Seata one. Forwarding comes first, so the customizers already see the copied headers.
 */
package com.dradanex.cloudt.workflow.config;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.workflow.config.common.FeignHeaderCustomizer;

import feign.RequestInterceptor;

import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.context.annotation.Bean;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * FeignClient 支持
 * 自定义 Feign RequestInterceptor 代理（请求头）
 *
 */
public class FeignSupportConfig {

    @Bean
    public RequestInterceptor requestInterceptor(List<FeignHeaderCustomizer> headerCustomizers) {
        return (requestTemplate) -> {
            // Request attributes are bound to the current thread. A Feign call made outside a
            // servlet request thread finds null here and forwards nothing, but the customizers
            // still run.
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                HttpServletRequest request = attributes.getRequest();
                Enumeration<String> headerNames = request.getHeaderNames();
                if (headerNames != null) {
                    while (headerNames.hasMoreElements()) {
                        String name = headerNames.nextElement();
                        // getHeader returns only the first value, so a header sent several times
                        // is forwarded with just that one value.
                        String value = request.getHeader(name);

                        // Headers tied to the inbound body, connection, host or client are
                        // skipped, so Feign sets its own for the new request.
                        if (name.equalsIgnoreCase("Content-Length") || name.equalsIgnoreCase("Content-Type") || name.equalsIgnoreCase("Accept")
                                || name.equalsIgnoreCase("Accept-Encoding") || name.equalsIgnoreCase("Cookie")
                                || name.equalsIgnoreCase("Host") || name.equalsIgnoreCase("Connection") || name.equalsIgnoreCase("Referer")
                                || name.equalsIgnoreCase("User-Agent")) {
                            continue;
                        }

                        requestTemplate.header(name, value);
                    }
                }
            }

            // 自定义处理
            if (CollUtil.isNotEmpty(headerCustomizers)) {
                for (FeignHeaderCustomizer customizer : headerCustomizers) {
                    customizer.customize(requestTemplate);
                }
            }

        };
    }
}
