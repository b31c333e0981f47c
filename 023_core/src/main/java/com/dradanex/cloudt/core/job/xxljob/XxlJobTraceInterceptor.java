/*
 * Links xxl-job runs to trace logging: before each job it calls putTraceId from
 * AbstractLogTraceHandler, built with the application name. Highest precedence places it ahead of
 * lower-ordered interceptors.
 */
package com.dradanex.cloudt.core.job.xxljob;

import com.dradanex.cloudt.core.trace.AbstractLogTraceHandler;
import com.xxl.job.core.CloudtJobInterceptor;
import com.xxl.job.core.biz.model.ReturnT;

import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;

/**
 * xxljob 关联调用链信息
 */
@Order(Ordered.HIGHEST_PRECEDENCE)
class XxlJobTraceInterceptor extends AbstractLogTraceHandler implements CloudtJobInterceptor {

    public XxlJobTraceInterceptor(String applicationName) {
        super(applicationName);
    }

    @Override
    public boolean preExecute(@NotBlank String jobHandler, @Nullable String param, final int shardIndex) {
        // 执行前设置traceId
        super.putTraceId();
        // Always returns true, so this interceptor never stops a job from running.
        return true;
    }

    /**
     * Does nothing after a job, so this method never clears the trace id.
     */
    @Override
    public void afterCompletion(@NotBlank String jobHandler, @Nullable String param, ReturnT<String> returnT, @Nullable Throwable t) {
    }
}
