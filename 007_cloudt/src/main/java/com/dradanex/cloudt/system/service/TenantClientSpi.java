package com.dradanex.cloudt.system.service;

import java.util.function.Supplier;

/**
 * 租户切换 SPI, looked up by {@code TenantSpiUtil}; without a bean of it, the calls there are
 * skipped.
 */
public interface TenantClientSpi {

    void setCurrentTenant(Long tenantId);

    void setCurrentTenant(String tenantCode);

    void resetCurrentTenant();

    String currentTenantCode();

    void byTenants(Runnable executor);

    void byTenantDirectly(Runnable executor, String tenantCode);

    <E> E byTenantDirectly(Supplier<E> executor, String tenantCode);
}
