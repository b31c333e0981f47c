/*
 * Keeps a per-thread current tenant and a process-wide enabled flag, which the environment
 * listener in this package sets at context initialization.
 */
package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.cloudt.system.dto.SysTenantDTO;

import org.springframework.util.Assert;

/**
 * 租户会话，保存当前的租户信息
 *
 */
public class TenantContextHolder {
    private TenantContextHolder() {

    }

    /**
     * Static rather than thread-local; only code in this package can change it, through
     * setEnabledTenant.
     */
    private static boolean enabledFlag = false;

    /**
     * 缓存当前租户信息
     */
    private static final ThreadLocal<SysTenantDTO> currentTenant = new ThreadLocal<>();

    public static SysTenantDTO getCurrentTenant() {
        return currentTenant.get();
    }

    public static void setCurrentTenant(SysTenantDTO tenant) {
        // Null is rejected with IllegalArgumentException; clearCurrentTenant is how the value is
        // unset.
        Assert.notNull(tenant, "当前租户信息为空");

        currentTenant.set(tenant);
    }

    public static void clearCurrentTenant() {
        currentTenant.remove();
    }

    public static boolean isEnabledTenant() {
        return enabledFlag;
    }

    static void setEnabledTenant(boolean enabledFlag) {
        TenantContextHolder.enabledFlag = enabledFlag;
    }

}
