/*
 * Tests the method-result cache on two cached RPC clients by wiring them into a small Spring
 * context with the caching aspect, mocked RPC services and a tenant prefix read from a mutable
 * reference. One test checks that a result loads once, null results load again every time, and
 * clearCache forces a reload; the other checks that switching tenants gives a separate cache.
 */
package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.cache.common.CacheableServiceAspect;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.redis.RedisKeyPrefix;
import com.dradanex.cloudt.system.cacheable.impl.SysCacheOrgRpcServiceImpl;
import com.dradanex.cloudt.system.cacheable.impl.SysCacheUserRpcServiceImpl;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;
import com.dradanex.cloudt.system.provider.org.OrgRpcService;
import com.dradanex.cloudt.system.provider.org.UserRpcService;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * 缓存客户端：同一方法同样参数只远程加载一次，null不缓存，clearCache后重新加载，支持租户时各租户分开缓存
 */
class SysCacheRpcServiceTest {

    /**
     * Turns on AspectJ proxying so CacheableServiceAspect wraps the services' annotated methods.
     */
    @EnableAspectJAutoProxy
    static class Config {
    }

    private final UserRpcService userRpc = mock(UserRpcService.class);
    private final OrgRpcService orgRpc = mock(OrgRpcService.class);
    /**
     * Tenant prefix read by the registered RedisKeyPrefix on each call, so a test can switch
     * tenants after startup.
     */
    private final AtomicReference<String> tenant = new AtomicReference<>("tenant_a");

    /**
     * Builds a new context, and so new cache beans, on each call.
     */
    private AnnotationConfigApplicationContext context() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.register(Config.class, CacheableServiceAspect.class, SysCacheUserRpcServiceImpl.class, SysCacheOrgRpcServiceImpl.class);
        context.registerBean(UserRpcService.class, () -> userRpc);
        context.registerBean(OrgRpcService.class, () -> orgRpc);
        // The lambda reads the reference each time, so later tenant.set calls change the key
        // prefix.
        context.registerBean(RedisKeyPrefix.class, () -> tenant::get);
        context.refresh();
        return context;
    }

    private static SysUserBasicDTO user(String username) {
        SysUserBasicDTO user = new SysUserBasicDTO();
        user.setUsername(username);
        return user;
    }

    @Test
    void cachesUntilCleared() {
        SysCacheUserRpcService cache = context().getBean(SysCacheUserRpcService.class);
        when(userRpc.getById(1L)).thenReturn(ApiResult.ok(user("old")));
        // A null payload makes the cached call return null, which the aspect does not store.
        when(userRpc.getById(2L)).thenReturn(ApiResult.ok(null));

        assertEquals("old", cache.getById(1L).getUsername());
        assertEquals("old", cache.getById(1L).getUsername());
        verify(userRpc, times(1)).getById(1L);

        assertNull(cache.getById(2L));
        assertNull(cache.getById(2L));
        // Both null lookups reached the RPC, showing null results are not cached.
        verify(userRpc, times(2)).getById(2L);

        when(userRpc.getById(1L)).thenReturn(ApiResult.ok(user("new")));
        // Changing the stub alone does not help; the cached "old" is returned until clearCache.
        assertEquals("old", cache.getById(1L).getUsername());
        cache.clearCache();
        assertEquals("new", cache.getById(1L).getUsername());
        // Two loads in total for id 1: the first call and the one after clearCache.
        verify(userRpc, times(2)).getById(1L);
    }

    @Test
    void separatesTenantsWhenSupported() {
        SysCacheOrgRpcService cache = context().getBean(SysCacheOrgRpcService.class);
        when(orgRpc.getById(1L)).thenReturn(ApiResult.ok(new SysOrgBasicDTO()));

        cache.get(1L);
        cache.get(1L);
        tenant.set("tenant_b");
        cache.get(1L);
        // Two loads: tenant_a once, its second get cached, then tenant_b once after the switch.
        verify(orgRpc, times(2)).getById(1L);
    }
}
