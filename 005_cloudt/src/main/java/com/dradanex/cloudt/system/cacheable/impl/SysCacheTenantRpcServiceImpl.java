/*
 * Caches tenants for cloudt-system under the code "tenant" and reads them through
 * TenantRpcProvider. Both lookups share getRpcService and call computeData on the RPC response;
 * supportTenant is overridden to return false.
 */
package com.dradanex.cloudt.system.cacheable.impl;

import com.dradanex.boot.common.annotation.CloudtCache;
import com.dradanex.boot.common.annotation.CloudtCacheMethod;
import com.dradanex.boot.core.support.cache.common.AbstractCacheableService;
import com.dradanex.cloudt.system.cacheable.SysCacheTenantRpcService;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.provider.TenantRpcProvider;
import com.mysema.commons.lang.Assert;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Component;

/**
 * <pre>
 * 租户信息缓存实现
 * </pre>
 *
 */
@CloudtCache(name = "租户", type = "基础")
@Component
public class SysCacheTenantRpcServiceImpl extends AbstractCacheableService implements SysCacheTenantRpcService {

    @CloudtCacheMethod(name = "根据编码获取租户信息")
    @Override
    public SysTenantDTO getByCode(String code) {
        // A null or blank tenant code is rejected with an exception before the provider is called.
        Assert.hasText(code, "租户编码为空");
        return getRpcService().getByCode(code).computeData();
    }

    @CloudtCacheMethod(name = "获取租户列表")
    @Override
    public List<SysTenantDTO> getAll() {
        return getRpcService().allTenants().computeData();
    }

    @NotBlank
    @Override
    public String appCode() {
        return "cloudt-system";
    }

    @NotBlank
    @Override
    public String code() {
        return "tenant";
    }

    @Override
    public boolean supportTenant() {
        // Returns false in place of the inherited answer; the template and user caches have the
        // same override.
        return false;
    }

    /**
     * The provider is looked up through getService on each call rather than held in a field.
     */
    private TenantRpcProvider getRpcService() {
        return getService(TenantRpcProvider.class);
    }
}
