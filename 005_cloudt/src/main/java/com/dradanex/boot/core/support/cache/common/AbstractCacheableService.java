/*
 * Base class owning the result cache that CacheableServiceAspect reads and fills, a map from
 * tenant prefix to a map from method-and-arguments key to result. The injected Spring context
 * serves both to look up loader services and to read the current tenant prefix.
 */
package com.dradanex.boot.core.support.cache.common;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.context.redis.RedisKeyPrefix;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.lang.NonNull;

/**
 * 可缓存服务的基类
 * <p>
 * 标注{@link com.dradanex.boot.common.annotation.CloudtCacheMethod}的方法由{@link CacheableServiceAspect}缓存：
 * 同一方法、同样参数只加载一次，结果为null时不缓存；{@link #supportTenant()}为true时各租户分开缓存，
 * 租户以redis key前缀区分。{@link #clearCache()}清空全部缓存。
 */
public abstract class AbstractCacheableService implements CacheableService, ApplicationContextAware {

    /**
     * Outer key is the tenant prefix; both levels are concurrent maps, so parallel calls can read
     * and fill them.
     */
    private final Map<String, Map<String, Object>> cache = new ConcurrentHashMap<>();

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(@NonNull ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * 获取加载数据所用的服务
     *
     * @param serviceClass 服务类型
     * @param <T>          服务类型
     * @return 服务
     */
    protected <T> T getService(Class<T> serviceClass) {
        return applicationContext.getBean(serviceClass);
    }

    @Override
    public void clearCache() {
        // Drops every tenant's entries at once, not only the current tenant's.
        cache.clear();
    }

    /**
     * 当前租户的缓存项
     *
     * @return 缓存项（方法及参数 -> 结果）
     */
    Map<String, Object> cacheItems() {
        // With tenants off, or no RedisKeyPrefix bean, all calls share one bucket keyed by the
        // empty string; prefixes tenant_a and tenant_b get separate buckets.
        String tenant = "";
        if (supportTenant()) {
            RedisKeyPrefix prefix = applicationContext.getBeanProvider(RedisKeyPrefix.class).getIfAvailable();
            tenant = prefix == null ? "" : prefix.getKeyPrefix();
        }
        return cache.computeIfAbsent(tenant, t -> new ConcurrentHashMap<>());
    }
}
