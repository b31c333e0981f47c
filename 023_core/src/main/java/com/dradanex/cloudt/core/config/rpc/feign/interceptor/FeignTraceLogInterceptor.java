/*
 * Forwards the trace id held in the SLF4J MDC under cloudt_traceId as a same-named header on each
 * Feign request. The application name is only handed on to the parent class.
 */
package com.dradanex.cloudt.core.config.rpc.feign.interceptor;

import com.dradanex.cloudt.core.trace.AbstractLogTraceHandler;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.MDC;

/**
 * FeignClient请求拦截器，用于传递Trace-Id
 */
public class FeignTraceLogInterceptor extends AbstractLogTraceHandler implements RequestInterceptor {

    public FeignTraceLogInterceptor(String applicationName) {
        super(applicationName);
    }

    @Override
    public void apply(RequestTemplate template) {
        String traceId = MDC.get("cloudt_traceId");
        template.header("cloudt_traceId", traceId);
    }

}
