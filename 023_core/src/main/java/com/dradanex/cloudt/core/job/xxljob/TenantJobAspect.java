/*
 * Wraps every method annotated with XxlJob. When tenancy is enabled and no tenant is set, the job
 * body is run through byAllTenant; otherwise it runs directly, once.
 */
package com.dradanex.cloudt.core.job.xxljob;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.core.util.ExceptionUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * job租户切面
 */
@Aspect
class TenantJobAspect {
    private static final Logger log = LogManager.getLogger(TenantJobAspect.class);

    private final TenantClientProvider tenantClientProvider;
    private final TenantDataIsolateProvider tenantDataIsolateProvider;

    public TenantJobAspect(TenantClientProvider tenantClientProvider,
                           TenantDataIsolateProvider tenantDataIsolateProvider) {
        this.tenantClientProvider = tenantClientProvider;
        this.tenantDataIsolateProvider = tenantDataIsolateProvider;
    }

    @Pointcut("@annotation(com.xxl.job.core.handler.annotation.XxlJob)")
    private void pointCutMethod() {
        // pointCutMethod标记切入点
    }

    /**
     * 环绕执行job方法
     *
     * @return job方法的返回值
     */
    @Around("pointCutMethod()")
    public Object aroundXxlJob(ProceedingJoinPoint point) throws Throwable {
        // With tenancy disabled, this info line is logged on every job run.
        if(!tenantClientProvider.enabledTenant()) {
            log.info("租户已禁用");
            // 租户已禁用，直接执行方法
            return point.proceed();
        } else if(tenantClientProvider.getCurrentTenant() != null) {
            // 当前环境存在，直接执行方法
            return point.proceed();
        } else {
            // 租户独立执行job
            final AtomicReference<Object> atomicReference = new AtomicReference<>();
            // The value returned by the callback is ignored; the job's result travels out through
            // atomicReference instead.
            tenantDataIsolateProvider.byAllTenant(() -> {
                try {
                    // Each run overwrites the reference, so if the callback runs more than once,
                    // only the last run's result is returned.
                    atomicReference.set(point.proceed());
                    return null;
                } catch (Throwable e) {
                    // proceed may throw a checked Throwable, which cannot escape the lambda, so it
                    // is wrapped as unchecked.
                    throw ExceptionUtil.wrapUnCheckedException(e);
                }
            });
            return atomicReference.get();
        }
    }
}
