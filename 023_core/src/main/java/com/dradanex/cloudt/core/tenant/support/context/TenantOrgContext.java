/*
 * Holds two per-thread values, a flag for using tenant organization data and a tenant organization
 * id, each set, read and removed on its own through static methods; a value stays on its thread
 * until the matching clear removes it.
 */
package com.dradanex.cloudt.core.tenant.support.context;

/**
 * 标记租户下的组织数据 context
 */
public class TenantOrgContext {

    private static final ThreadLocal<Boolean> useTenantOrg = new ThreadLocal<>();
    private static final ThreadLocal<Long> tenantOrgId = new ThreadLocal<>();

    /**
     * Returns null, not false, when the flag was never set on this thread or has been cleared.
     */
    public static Boolean isUseTenantOrg() {
        return useTenantOrg.get();
    }

    public static void setUseTenantOrg(boolean value) {
        useTenantOrg.set(value);
    }

    public static void clearUseTenantOrg() {
        useTenantOrg.remove();
    }

    public static Long getTenantOrg() {
        return tenantOrgId.get();
    }

    public static void setTenantOrgId(Long orgId) {
        tenantOrgId.set(orgId);
    }

    public static void cleaTenantOrgId() {
        tenantOrgId.remove();
    }
}
