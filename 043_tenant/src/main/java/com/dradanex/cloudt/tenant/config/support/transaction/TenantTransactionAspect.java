/*
 * Around advice for methods marked with TenantTransaction, either directly or through their class.
 * It decides which tenant a call should run under, then runs the call through the injected
 * TransactionWrapper with that tenant. The tenant comes from the current security user first, then
 * from TenantSession, then from TenantContextHolder; a null result means no specific tenant. With
 * the highest precedence, it wraps outside any other ordered advice on the same method, so the
 * tenant is chosen before that advice runs.
 */
package com.dradanex.cloudt.tenant.config.support.transaction;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.transaction.TransactionWrapper;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.TenantContextHolder;
import com.dradanex.cloudt.tenant.config.support.TenantSession;

import java.lang.reflect.Method;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.aop.aspectj.MethodInvocationProceedingJoinPoint;
import org.springframework.core.Ordered;
import org.springframework.util.Assert;

/**
 * <b>说明：</b><p>
 * 多租户事务切面
 * <p>
 * 基于 {@link TenantTransaction}注解实现
 */
@Aspect
public class TenantTransactionAspect implements Ordered {
    private static final Logger log = LogManager.getLogger(TenantTransactionAspect.class);

    /**
     * Receives the call together with the isolation target; the auto-configuration passes in the
     * bean named tenantTransactionWrapper.
     */
    private final TransactionWrapper transactionWrapper;

    public TenantTransactionAspect(TransactionWrapper transactionWrapper) {
        this.transactionWrapper = transactionWrapper;
    }

    @Pointcut("@annotation(com.dradanex.cloudt.core.annotation.TenantTransaction)")
    private void pointCutMethod() {

    }

    @Pointcut("@within(com.dradanex.cloudt.core.annotation.TenantTransaction)")
    private void pointCutClass() {

    }

    @Around("pointCutClass() || pointCutMethod()")
    public Object cutAround(ProceedingJoinPoint point) throws Throwable {
        TenantTransaction annotation = getTenantTransaction(point);
        // Fails with IllegalArgumentException when the join point is not a method invocation,
        // because getTenantTransaction returns null in that case.
        Assert.notNull(annotation, "未获取到TenantTransaction注解信息");
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        // Operation users on annotations that allow them skip tenant resolution and pass the
        // string "ISOLATABLE_NONE" in place of a tenant.
        if (annotation.supportOperation() && user != null && user.isOperation()) {
            return proceedWithIsolation(point, "ISOLATABLE_NONE");
        }
        return proceedWithIsolation(point, resolveTenant(annotation, user));
    }

    private Object proceedWithIsolation(ProceedingJoinPoint point, Object isolatable) throws Throwable {
        // Exceptions from the target are rethrown unchanged from the callable. Other Throwables,
        // such as Errors, are wrapped in IllegalStateException because the callable may throw only
        // Exception.
        return transactionWrapper.apply(() -> {
            try {
                return point.proceed();
            } catch (Throwable th) {
                if (th instanceof Exception) {
                    throw (Exception) th;
                }
                throw new IllegalStateException(th);
            }
        }, isolatable);
    }

    private TenantTransaction getTenantTransaction(ProceedingJoinPoint point) {
        // Only Spring AOP method invocations are handled, and an annotation on the method takes
        // precedence over one on the class of the object returned by getThis.
        if (point instanceof MethodInvocationProceedingJoinPoint) {
            MethodSignature signature = (MethodSignature) point.getSignature();
            Method targetMethod = signature.getMethod();
            TenantTransaction annotation = targetMethod.getAnnotation(TenantTransaction.class);
            if (annotation == null) {
                annotation = point.getThis().getClass().getAnnotation(TenantTransaction.class);
            }
            return annotation;
        }
        return null;
    }

    private SysTenantDTO resolveTenant(TenantTransaction annotation, GeneralUserDetails user) {
        TenantIsolateType isolateType = annotation.isolateType();
        // DEFAULT isolation never picks a tenant, whatever the user or session.
        if (isolateType == TenantIsolateType.DEFAULT) {
            return null;
        }
        if (user != null) {
            // System admins and operation users run without a tenant.
            if (user.isSystemAdmin() || user.isOperation()) {
                return null;
            }
            SysTenantDTO userTenant = user.getTenant();
            if (userTenant != null) {
                if (isolateType == TenantIsolateType.TENANT) {
                    return userTenant;
                }
                if (isolateType == TenantIsolateType.TENANT_USER) {
                    // Under TENANT_USER, tenant admins run without a tenant, while other users of
                    // a tenant get their own tenant.
                    return user.isTenantAdmin() ? null : userTenant;
                }
            }
        }
        // This point is reached when there is no user, the user has no tenant, or the isolate type
        // is another type. The session flags for default or no tenant then override any session
        // tenant.
        if (TenantSession.getUseDefault() || TenantSession.getNoTenant()) {
            return null;
        }
        // The session tenant is preferred; the context-holder tenant is used only when the session
        // has none.
        SysTenantDTO tenant = ObjectUtil.defaultIfNull(TenantSession.getCurrentTenant(), TenantContextHolder.getCurrentTenant());
        // When tenantRequired is false, a missing tenant yields null rather than an error.
        if (tenant == null && annotation.tenantRequired()) {
            throw new BusinessException("未获取到当前租户信息");
        }
        return tenant;
    }

    @Override
    public int getOrder() {
        return Ordered.HIGHEST_PRECEDENCE;
    }
}
