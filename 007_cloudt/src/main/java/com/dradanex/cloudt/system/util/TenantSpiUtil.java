/*
 * Static facade that fetches the TenantClientSpi bean from the Spring context on each call and
 * forwards tenant switching, reset, code lookup and per-tenant execution to it. When no such bean
 * is defined, the methods degrade instead of failing. The setters and reset only log a warning,
 * and the code lookup returns an empty string. The execution methods run the task directly,
 * without any tenant switch. tenantPrefix is built on currentTenantCode, so without the bean it
 * yields an empty prefix.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.spring.SpringUtil;

import com.dradanex.cloudt.system.service.TenantClientSpi;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

public class TenantSpiUtil {
    private static final Logger log = LoggerFactory.getLogger(TenantSpiUtil.class);

    /**
     * Only NoSuchBeanDefinitionException is caught here and in the other methods; any exception
     * thrown by the SPI itself propagates to the caller.
     */
    public static void setCurrentTenant(Long tenantId) {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);
            tenantClient.setCurrentTenant(tenantId);
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("[PHOENIX-TENANT] TenantClientSpi NoSuchBeanDefinition");
        }
    }

    public static void setCurrentTenant(String tenantCode) {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);
            tenantClient.setCurrentTenant(tenantCode);
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("[PHOENIX-TENANT] TenantClientSpi NoSuchBeanDefinition");
        }
    }

    public static void resetCurrentTenant() {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);
            tenantClient.resetCurrentTenant();
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("[PHOENIX-TENANT] TenantClientSpi NoSuchBeanDefinition");
        }
    }

    public static String currentTenantCode() {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);
            return tenantClient.currentTenantCode();
        } catch (NoSuchBeanDefinitionException e) {
            // An empty string rather than null marks the missing SPI, so the blank check in
            // tenantPrefix yields no prefix.
            return "";
        }
    }

    public static String tenantPrefix() {
        return tenantPrefix('_');
    }
    
    /**
     * Example: tenant code "t01" with prefix '_' gives "t01_". A blank code gives "", so callers
     * can prepend the result unconditionally.
     */
    public static String tenantPrefix(char prefix) {
        String tenantCode = currentTenantCode();

        return StrUtil.isBlank(tenantCode) ? "" : (tenantCode + prefix);
    }

    public static void byTenants(Runnable executor) {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);
            tenantClient.byTenants(executor);
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("[PHOENIX-TENANT] TenantClientSpi NoSuchBeanDefinition");
            // The fallback runs the task once on the calling thread, with no tenant switch.
            executor.run();
        }
    }

    public static void byTenantDirectly(Runnable executor, String tenantCode) {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);
            tenantClient.byTenantDirectly(executor, tenantCode);
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("[PHOENIX-TENANT] TenantClientSpi NoSuchBeanDefinition");
            executor.run();
        }
    }

    public static <E> E byTenantDirectly(Supplier<E> executor, String tenantCode) {
        try {
            TenantClientSpi tenantClient = SpringUtil.getBean(TenantClientSpi.class);

            return tenantClient.byTenantDirectly(executor, tenantCode);
        } catch (NoSuchBeanDefinitionException e) {
            log.warn("[PHOENIX-TENANT] TenantClientSpi NoSuchBeanDefinition");
            // The supplier's value is still returned, so callers get a result with or without the
            // SPI.
            return executor.get();
        }
    }
}
