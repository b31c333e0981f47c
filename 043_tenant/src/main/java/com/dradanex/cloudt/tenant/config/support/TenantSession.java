/*
 * Holds three per-thread values: the current tenant, a use-default-database flag and a no-tenant
 * flag. AbstractTenantIsolateDelegate sets these, saves them and restores them around wrapped
 * calls.
 */
package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.cloudt.system.dto.SysTenantDTO;

import org.springframework.util.Assert;

/**
 * 租户会话，保存当前的租户信息
 *
 */
public class TenantSession {
    private TenantSession() {

    }

    /**
     * 缓存当前租户信息
     */
    private static final ThreadLocal<SysTenantDTO> currentTenant = new ThreadLocal<>();

    /**
     * 使用默认数据源标志
     */
    private final static ThreadLocal<Boolean> useDefault = new ThreadLocal<>();

    /**
     * 不启用租户标志
     */
    private final static ThreadLocal<Boolean> noTenant = new ThreadLocal<>();

    public static SysTenantDTO getCurrentTenant() {
        return currentTenant.get();
    }

    public static void setCurrentTenant(SysTenantDTO tenant) {
        // Null is rejected; clearCurrentTenant is how the value is unset.
        Assert.notNull(tenant, "当前租户信息为空");

        currentTenant.set(tenant);
    }

    public static void clearCurrentTenant() {
        currentTenant.remove();
    }

    public static boolean getUseDefault() {
        Boolean use = useDefault.get();
        // Each flag is either absent or true; an absent value reads as false, and clearing removes
        // the entry instead of storing false.
        return use != null && use;
    }

    public static void setUseDefault() {
        useDefault.set(true);
    }

    public static void clearUseDefault() {
        useDefault.remove();
    }

    public static void setNoTenant() {
        noTenant.set(true);
    }

    public static boolean getNoTenant() {
        Boolean noTenantFlag = noTenant.get();
        return noTenantFlag != null && noTenantFlag;
    }

    public static void clearNoTenant() {
        noTenant.remove();
    }
}
