/*
 * Declares tenant lookups on a CacheableService contract: one tenant by non-blank tenant code, or
 * every tenant.
 */
package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 租户信息缓存接口
 */
public interface SysCacheTenantRpcService extends CacheableService {

    SysTenantDTO getByCode(@NotBlank String tenantCode);

    List<SysTenantDTO> getAll();
}
