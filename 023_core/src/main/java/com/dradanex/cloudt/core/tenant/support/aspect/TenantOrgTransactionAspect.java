/*
 * Runs methods marked with the tenant-organisation transaction annotation inside the isolation the
 * annotation asks for. Around each matched call it looks up the annotation, first on the method
 * and then on the target class. It hands the call to the isolation provider, either with the
 * current tenant organisation or with none. A small wrapper lets the join point run inside the
 * provider's callback, which only takes checked Exception.
 */
package com.dradanex.cloudt.core.tenant.support.aspect;

import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.tenant.support.TenantOrgDataIsolateProvider;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.core.annotation.AnnotatedElementUtils;

/**
 * {@link TenantOrgTransaction}的切面：按注解在租户组织隔离或不隔离的事务中执行
 * <p>
 * 方法上的注解优先于类上的注解。
 */
@Aspect
public class TenantOrgTransactionAspect {

    private final TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider;

    public TenantOrgTransactionAspect(TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider) {
        this.tenantOrgDataIsolateProvider = tenantOrgDataIsolateProvider;
    }

    /**
     * Matches both annotated classes and annotated methods. If the lookup finds nothing, the call
     * goes on with no isolation change.
     */
    @Around("@within(com.dradanex.cloudt.core.annotation.TenantOrgTransaction) || @annotation(com.dradanex.cloudt.core.annotation.TenantOrgTransaction)")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        TenantOrgTransaction annotation = obtainAnnotation(point);
        if (annotation == null) {
            return point.proceed();
        }
        if (annotation.useTenantOrg()) {
            return tenantOrgDataIsolateProvider.byCurrentTenantOrg(() -> proceed(point));
        }
        return tenantOrgDataIsolateProvider.byNoTenantOrg(() -> proceed(point));
    }

    /**
     * A method annotation wins over a class one. The merged lookup also sees annotations used as
     * meta-annotations.
     */
    private TenantOrgTransaction obtainAnnotation(ProceedingJoinPoint point) {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        TenantOrgTransaction annotation = AnnotatedElementUtils.findMergedAnnotation(method, TenantOrgTransaction.class);
        if (annotation == null) {
            // Looks at the runtime target class, not the declaring type, so an annotation on a
            // subclass also applies.
            annotation = AnnotatedElementUtils.findMergedAnnotation(point.getTarget().getClass(), TenantOrgTransaction.class);
        }
        return annotation;
    }

    /**
     * Exceptions and errors are rethrown as they are. Any other Throwable is wrapped in an
     * IllegalStateException so the lambda can throw it.
     */
    private static Object proceed(ProceedingJoinPoint point) throws Exception {
        try {
            return point.proceed();
        } catch (Exception | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
