/*
 * Switches the tenant held in TenantSession for the current thread and later restores the earlier
 * state. setCurrentTenant saves the prior tenant and the no-tenant and use-default flags into
 * thread-locals, clears those flags, then installs the new tenant. The Long and String overloads
 * first resolve the DTO through DefaultTenantProvider. resetCurrentTenant must follow on the same
 * thread: it reinstates the saved tenant or clears it, re-sets each flag that was on, and removes
 * the thread-locals. Only one level is saved, so nested sets without a reset in between overwrite
 * the earlier snapshot.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.extra.spring.SpringUtil;

import com.dradanex.cloudt.tenant.config.support.TenantSession;
import com.dradanex.cloudt.tenant.config.support.DefaultTenantProvider;
import com.dradanex.cloudt.common.common.CloudtOptional;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

public class TenantUtil {
    private static final ThreadLocal<SysTenantDTO> HAS_USED_TENANT = new ThreadLocal<>();
    private static final ThreadLocal<Boolean> HAS_USED_DEFAULT = new ThreadLocal<>();
    private static final ThreadLocal<Boolean> HAS_NOT = new ThreadLocal<>();

    public static SysTenantDTO setCurrentTenant(SysTenantDTO tenantDTO) {
        boolean hasNot = TenantSession.getNoTenant();

        if (hasNot) {
            TenantSession.clearNoTenant();
        }
        HAS_NOT.set(hasNot);
        HAS_USED_DEFAULT.set(TenantSession.getUseDefault());

        if (HAS_USED_DEFAULT.get()) {
            TenantSession.clearUseDefault();
        }
        HAS_USED_TENANT.set(TenantSession.getCurrentTenant());
        TenantSession.setCurrentTenant(tenantDTO);
        return tenantDTO;
    }

    public static SysTenantDTO setCurrentTenant(Long tenantId) {
        DefaultTenantProvider tenantProvider = SpringUtil.getBean(DefaultTenantProvider.class);
        CloudtOptional<SysTenantDTO> tenantDTO = tenantProvider.getById(tenantId);

        return setCurrentTenant(tenantDTO.get());
    }

    public static SysTenantDTO setCurrentTenant(String tenantCode) {
        DefaultTenantProvider tenantProvider = SpringUtil.getBean(DefaultTenantProvider.class);
        CloudtOptional<SysTenantDTO> tenantDTO = tenantProvider.getByCode(tenantCode);

        return setCurrentTenant(tenantDTO.get());
    }

    public static void resetCurrentTenant() {
        // A null snapshot means no tenant was set before the switch, so the session is cleared
        // rather than set to null.
        if (HAS_USED_TENANT.get() == null) {
            TenantSession.clearCurrentTenant();
        } else {
            TenantSession.setCurrentTenant(HAS_USED_TENANT.get());
        }
        HAS_USED_TENANT.remove();

        // Boolean.TRUE.equals treats a missing snapshot, as after a reset without a prior set, as
        // false.
        if (Boolean.TRUE.equals(HAS_USED_DEFAULT.get())) {
            TenantSession.setUseDefault();
        }
        HAS_USED_DEFAULT.remove();

        if (Boolean.TRUE.equals(HAS_NOT.get())) {
            TenantSession.setNoTenant();
        }
        HAS_NOT.remove();
    }
}
