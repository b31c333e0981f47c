/*
 * Around advice that serves annotated methods of AbstractCacheableService beans from the bean's
 * current-tenant map, calling the real method only on a miss.
 */
package com.dradanex.boot.core.support.cache.common;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 缓存{@link AbstractCacheableService}中标注{@link com.dradanex.boot.common.annotation.CloudtCacheMethod}的方法结果
 */
@Aspect
public class CacheableServiceAspect {

    @Around("@annotation(com.dradanex.boot.common.annotation.CloudtCacheMethod) && target(service)")
    public Object cache(ProceedingJoinPoint point, AbstractCacheableService service) throws Throwable {
        Method method = ((MethodSignature) point.getSignature()).getMethod();
        // Key joins name, parameter types and deep argument text, e.g. getById[class
        // java.lang.Long][1], so overloads and array arguments stay distinct.
        String item = method.getName() + Arrays.toString(method.getParameterTypes()) + Arrays.deepToString(point.getArgs());
        Map<String, Object> items = service.cacheItems();
        Object value = items.get(item);
        // A null result is never stored, so such calls run the method every time.
        if (value == null) {
            value = point.proceed();
            if (value != null) {
                items.put(item, value);
            }
        }
        return value;
    }
}
