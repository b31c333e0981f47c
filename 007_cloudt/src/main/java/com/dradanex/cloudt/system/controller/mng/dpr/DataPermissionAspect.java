/*
 * Around advice for any method annotated with DataPermission. The annotation is bound as a
 * parameter, the method runs with its result or exception passed through, and
 * DataPermissionContextHolder is cleared afterwards.
 */
package com.dradanex.cloudt.system.controller.mng.dpr;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * @Desc: 数据权限处理切面
 */
@Aspect
@Component
public class DataPermissionAspect {
    public DataPermissionAspect() {
    }

    @Around("@annotation(dataPermission)")
    public Object checkDataPermission(ProceedingJoinPoint pjp, DataPermission dataPermission) throws Throwable {
        dataPermission.scope();

        try {
            return pjp.proceed();
        } finally {
            // 返回值不能在 finally 块中返回，否则即便 try 块中抛出异常，仍会按返回值返回
            // 清空上下文信息
            DataPermissionContextHolder.clear();
        }
    }
}
