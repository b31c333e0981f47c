/*
 * Adds the current tenant's id as the X-Tenant-Id header on each outgoing Feign request. It
 * removes that header when tenancy is disabled or no tenant is current, so a value already on the
 * template is not sent.
 */
package com.dradanex.cloudt.tenant.filter;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import feign.RequestInterceptor;
import feign.RequestTemplate;

/**
 * feign参数拦截器，用于向上下文添加租户信息
 *
 */
public class TenantContextInterceptor implements RequestInterceptor {
    private final TenantClientProvider clientProvider;

    public TenantContextInterceptor(TenantClientProvider clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public void apply(RequestTemplate template) {
        if (!clientProvider.enabledTenant()) {
            template.removeHeader("X-Tenant-Id");
            return;
        }
        SysTenantDTO currentTenant = clientProvider.getCurrentTenant();
        if (currentTenant == null) {
            // 这里需要主动删除
            template.removeHeader("X-Tenant-Id");
            return;
        }
        template.header("X-Tenant-Id", currentTenant.getId().toString());
    }
}
