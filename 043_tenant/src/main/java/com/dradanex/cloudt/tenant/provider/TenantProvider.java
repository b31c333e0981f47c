/*
 * Lookup contract for tenant records: the full set keyed by tenant code, or a single tenant by id,
 * code or domain wrapped in CloudtOptional.
 */
package com.dradanex.cloudt.tenant.provider;

import com.dradanex.cloudt.common.common.CloudtOptional;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.Map;

/**
 * 租户信息提供程序
 *
 */
public interface TenantProvider {
    /**
     * 获取所有的租户信息
     * @return 返回租户信息，key为租户code
     */
    Map<String, SysTenantDTO> getAllTenant();

    CloudtOptional<SysTenantDTO> getById(Long id);

    CloudtOptional<SysTenantDTO> getByCode(String code);

    CloudtOptional<SysTenantDTO> getByDomain(String domain);
}
