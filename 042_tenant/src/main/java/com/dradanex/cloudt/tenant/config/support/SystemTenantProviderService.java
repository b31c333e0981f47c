package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.rpc.TenantRpcProvider;
import com.dradanex.cloudt.tenant.service.SysTenantQueryService;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * The tenant client's source of tenants inside the system service, which holds them itself; also
 * the system API's tenant provider, which the tenant cache asks.
 */
@Component
public class SystemTenantProviderService implements TenantRpcProvider, com.dradanex.cloudt.system.provider.TenantRpcProvider {

    private final SysTenantQueryService tenantService;

    public SystemTenantProviderService(SysTenantQueryService tenantService) {
        this.tenantService = tenantService;
    }

    @Override
    public ApiResult<List<SysTenantDTO>> allTenants() {
        return tenantService.allTenants();
    }

    @Override
    public ApiResult<SysTenantDTO> getById(Long id) {
        return tenantService.getDtoById(id);
    }

    @Override
    public ApiResult<SysTenantDTO> getByCode(String code) {
        return tenantService.getDtoByCode(code);
    }
}
