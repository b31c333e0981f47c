package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.boot.tenant.client.support.TenantProviderService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.service.SysTenantQueryService;

import java.util.List;

public class SystemTenantProviderService implements TenantProviderService {

    private final SysTenantQueryService tenantService;

    public SystemTenantProviderService(SysTenantQueryService tenantService) {
        this.tenantService = tenantService;
    }

    @Override
    public ApiResult<List<SysTenantDTO>> allTenants() {
        return tenantService.allTenants();
    }
}
