/*
 * Tenant provider used when tenants are off. It reports tenants disabled, returns null for every
 * single-tenant lookup, and returns an empty list for all tenants. Callers must handle those
 * nulls.
 */
package com.dradanex.cloudt.core.tenant.support.impl;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.Collections;
import java.util.List;

/**
 * 未引入租户客户端时的租户提供者：不启用租户，也没有任何租户
 */
public class NoneTenantClientProvider implements TenantClientProvider {

    @Override
    public boolean enabledTenant() {
        return false;
    }

    @Override
    public SysTenantDTO getCurrentTenant() {
        return null;
    }

    @Override
    public SysTenantDTO getSessionTenant() {
        return null;
    }

    @Override
    public SysTenantDTO getTenant(Long tenantId) {
        return null;
    }

    @Override
    public SysTenantDTO getTenantByCode(String tenantCode) {
        return null;
    }

    @Override
    public List<SysTenantDTO> getAllTenants() {
        return Collections.emptyList();
    }

    @Override
    public SysTenantDTO obtainTenantFromRequest() {
        return null;
    }

    /**
     * With no tenants, every request counts as a default-domain request.
     */
    @Override
    public boolean isDefaultDomainRequest() {
        return true;
    }
}
