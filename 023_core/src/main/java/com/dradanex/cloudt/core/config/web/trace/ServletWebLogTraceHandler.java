/*
 * Spring MVC interceptor that stores the trace ID from the request header in preHandle and clears
 * it in afterCompletion. It takes the highest precedence among the CloudtInterceptors.
 */
package com.dradanex.cloudt.core.config.web.trace;

import com.dradanex.cloudt.core.common.CloudtInterceptor;
import com.dradanex.cloudt.core.trace.AbstractLogTraceHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.Ordered;
import org.springframework.lang.NonNull;

/**
 * Servlet Web请求的日志跟踪处理器
 * <p>
 * 最先执行、最后完成，使其余拦截器在整个请求期间都能读取到跟踪ID。
 */
public class ServletWebLogTraceHandler extends AbstractLogTraceHandler implements CloudtInterceptor {

    public ServletWebLogTraceHandler(String applicationName) {
        super(applicationName);
    }

    @Override
    public int order() {
        return Ordered.HIGHEST_PRECEDENCE;
    }

    @Override
    public boolean preHandle(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
                             @NonNull Object handler) {
        putTraceId(request.getHeader(TRACE_ID));
        // Returning true is what makes Spring MVC call afterCompletion for this interceptor later.
        // That call still happens when a later interceptor rejects the request or the handler
        // throws.
        return true;
    }

    @Override
    public void afterCompletion(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
                                @NonNull Object handler, Exception ex) {
        clearTraceId();
    }
}
