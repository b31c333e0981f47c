package com.dradanex.cloudt.system.service.callback;

/**
 * Told when a tenant is saved, enabled or disabled, or deleted.
 */
public interface TenantChangedCallback {

    void onSave(boolean add, Long tenantId);

    void onEnabled(Long tenantId, boolean enabled);

    void onDelete(Long tenantId, boolean real);
}
