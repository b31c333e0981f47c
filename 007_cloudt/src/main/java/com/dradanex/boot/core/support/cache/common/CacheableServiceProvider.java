/*
 * A REST controller that manages every CacheableService bean in this context. It lists services,
 * their annotated cache methods and cached items, invokes a cache method with JSON-supplied
 * arguments, and clears caches. Each call names a service by its bean name, and an unknown name
 * yields ApiResult.fail rather than an exception. Annotation lookups use the class behind any AOP
 * proxy, while invocations and clears go through the bean itself; item reads unwrap the proxy to
 * reach an AbstractCacheableService target.
 */
package com.dradanex.boot.core.support.cache.common;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.boot.core.support.common.CacheableServiceClient;
import com.dradanex.boot.core.support.common.param.CacheMethodInfo;
import com.dradanex.boot.core.support.common.param.CacheServiceInfo;
import com.dradanex.cloudt.common.base.ApiResult;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.aop.framework.AopProxyUtils;
import org.springframework.aop.support.AopUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.http.MediaType;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 缓存服务管理的提供方：本服务中的{@link CacheableService}（以Bean名称为标识）、其缓存方法与缓存项
 */
@RestController
@RequestMapping(value = "/secRpc/cloudt/cacheServiceClient", produces = MediaType.APPLICATION_JSON_VALUE)
public class CacheableServiceProvider implements CacheableServiceClient {

    /**
     * Used to find services and to resolve a service by bean name.
     */
    private final ApplicationContext applicationContext;
    /**
     * Converts JSON-shaped arguments to the declared parameter types before a cache method is
     * invoked.
     */
    private final ObjectMapper objectMapper;

    public CacheableServiceProvider(ApplicationContext applicationContext, ObjectMapper objectMapper) {
        this.applicationContext = applicationContext;
        this.objectMapper = objectMapper;
    }

    @Override
    public ApiResult<List<CacheServiceInfo>> cacheServices(boolean onlySupportTenant) {
        List<CacheServiceInfo> services = new ArrayList<>();
        // Copying into a TreeMap sorts services by bean name, so the order is stable; for example,
        // beans areaCache and userCache come back in that order.
        new TreeMap<>(applicationContext.getBeansOfType(CacheableService.class)).forEach((key, service) -> {
            if (onlySupportTenant && !service.supportTenant()) {
                return;
            }
            // The bean may be a proxy, so @CloudtCache is looked up on its target class.
            Class<?> serviceClass = AopUtils.getTargetClass(service);
            CloudtCache cache = AnnotationUtils.findAnnotation(serviceClass, CloudtCache.class);
            CacheServiceInfo info = new CacheServiceInfo();
            info.setAppCode(service.appCode());
            info.setCode(service.code());
            // Without the annotation, the name falls back to the service code and the type stays
            // null.
            info.setName(cache == null ? service.code() : cache.name());
            info.setType(cache == null ? null : cache.type());
            // The bean name becomes the key that every other endpoint here expects.
            info.setKey(key);
            info.setServiceClassName(serviceClass.getName());
            services.add(info);
        });
        return ApiResult.ok(services);
    }

    @Override
    public ApiResult<List<CacheMethodInfo>> cacheMethods(String key) {
        CacheableService service = service(key);
        if (service == null) {
            return ApiResult.fail("缓存服务不存在：" + key);
        }
        List<CacheMethodInfo> methods = new ArrayList<>();
        // Only methods carrying @CloudtCacheMethod pass the filter, so the annotation read below
        // is never null.
        for (Method method : cacheMethods(service)) {
            CacheMethodInfo info = new CacheMethodInfo();
            info.setMethod(method.getName());
            info.setMethodName(AnnotationUtils.findAnnotation(method, CloudtCacheMethod.class).name());
            info.setMethodKey(methodKey(method));
            info.setArgs(Arrays.stream(method.getParameterTypes()).map(Class::getName).toArray(String[]::new));
            methods.add(info);
        }
        return ApiResult.ok(methods);
    }

    @Override
    public ApiResult<Object> queryCacheDataByCacheMethod(String key, String method, Object[] params) {
        CacheableService service = service(key);
        if (service == null) {
            return ApiResult.fail("缓存服务不存在：" + key);
        }
        // A null params array is treated as a call with no arguments.
        Object[] args = params == null ? new Object[0] : params;
        // Matches either the full method key or the bare name, and the parameter count must equal
        // args.length. If two overloads share a name and count, the bare name picks whichever the
        // reflection walk found first. method must be non-null, because equals is called on it.
        Method target = cacheMethods(service).stream()
                .filter(m -> (method.equals(methodKey(m)) || method.equals(m.getName())) && m.getParameterCount() == args.length)
                .findFirst().orElse(null);
        if (target == null) {
            return ApiResult.fail("缓存方法不存在：" + method);
        }
        // Each slot i is filled for parameter i. Exceptions from the invoked method are rethrown
        // unchecked by ReflectionUtils rather than becoming a fail result.
        Object[] typedArgs = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // A JSON value such as a LinkedHashMap or an Integer is converted to the declared
            // generic type, such as a DTO or a Long; a value that cannot be converted raises
            // IllegalArgumentException.
            typedArgs[i] = objectMapper.convertValue(args[i], objectMapper.constructType(target.getGenericParameterTypes()[i]));
        }
        // 经代理调用，结果进入缓存
        return ApiResult.ok(ReflectionUtils.invokeMethod(target, service, typedArgs));
    }

    @Override
    public ApiResult<List<String>> cacheItems(String key) {
        // A service that is not an AbstractCacheableService is also reported as not existing.
        AbstractCacheableService service = cacheableService(key);
        if (service == null) {
            return ApiResult.fail("缓存服务不存在：" + key);
        }
        return ApiResult.ok(new ArrayList<>(new TreeMap<>(service.cacheItems()).keySet()));
    }

    @Override
    public ApiResult<Object> cacheItemValue(String key, String item) {
        AbstractCacheableService service = cacheableService(key);
        if (service == null) {
            return ApiResult.fail("缓存服务不存在：" + key);
        }
        // An unknown item yields a successful result with a null value.
        return ApiResult.ok(service.cacheItems().get(item));
    }

    @Override
    public ApiResult<Map<String, Object>> cacheItemValues(String key) {
        AbstractCacheableService service = cacheableService(key);
        if (service == null) {
            return ApiResult.fail("缓存服务不存在：" + key);
        }
        // Returns a sorted copy of the map; the values themselves are shared.
        return ApiResult.ok(new TreeMap<>(service.cacheItems()));
    }

    @Override
    public ApiResult<Boolean> reload(String key) {
        CacheableService service = service(key);
        if (service == null) {
            return ApiResult.fail("缓存服务不存在：" + key);
        }
        service.clearCache();
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<Boolean> clearAll(String key) {
        // A null or blank key clears every CacheableService; any other key clears one service and
        // fails if that key is unknown.
        if (!StringUtils.hasText(key)) {
            applicationContext.getBeansOfType(CacheableService.class).values().forEach(CacheableService::clearCache);
            return ApiResult.ok(true);
        }
        return reload(key);
    }

    private CacheableService service(String key) {
        // Blank or unknown names, and beans that are not CacheableService, all resolve to null,
        // which each caller turns into a fail result.
        if (!StringUtils.hasText(key) || !applicationContext.containsBean(key)) {
            return null;
        }
        Object bean = applicationContext.getBean(key);
        return bean instanceof CacheableService ? (CacheableService) bean : null;
    }

    private AbstractCacheableService cacheableService(String key) {
        CacheableService service = service(key);
        if (service == null) {
            return null;
        }
        // getSingletonTarget returns null unless the bean is a proxy with one fixed target; in
        // that case the bean itself is checked.
        Object target = AopProxyUtils.getSingletonTarget(service);
        target = target == null ? service : target;
        return target instanceof AbstractCacheableService ? (AbstractCacheableService) target : null;
    }

    private static List<Method> cacheMethods(CacheableService service) {
        List<Method> methods = new ArrayList<>();
        // Superclass methods are visited too; bridge methods are skipped so that a generic
        // override is not listed twice.
        ReflectionUtils.doWithMethods(AopUtils.getTargetClass(service), methods::add,
                m -> AnnotationUtils.findAnnotation(m, CloudtCacheMethod.class) != null && !m.isBridge());
        return methods;
    }

    private static String methodKey(Method method) {
        // For example, get(String, long) gives get[class java.lang.String, long], and a no-arg
        // clear gives clear[].
        return method.getName() + Arrays.toString(method.getParameterTypes());
    }
}
