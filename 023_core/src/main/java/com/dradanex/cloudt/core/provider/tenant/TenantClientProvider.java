package com.dradanex.cloudt.core.provider.tenant;

import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

/**
 * 租户客户端服务
 */
public interface TenantClientProvider {

    /**
     * 是否启用多租户
     *
     * @return true = 启用多租户
     */
    boolean enabledTenant();

    /**
     * 获取当前租户
     *
     * @return 当前租户
     */
    SysTenantDTO getCurrentTenant();

    /**
     * 获取会话中的当前租户
     * @return 当前租户
     */
    SysTenantDTO getSessionTenant();

    /**
     * 获取租户信息
     * @param sysTenantId 租户ID
     * @return 租户信息
     */
    SysTenantDTO getTenant(Long sysTenantId);

    /**
     * 获取全部租户信息
     *
     * @return 租户列表
     */
    List<SysTenantDTO> getAllTenants();

    /**
     * 从请求中获取租户信息
     *
     * @return 租户信息
     */
    SysTenantDTO obtainTenantFromRequest();

    /**
     * Carries no description; its meaning rests with the implementation.
     */
    boolean isDefaultDomainRequest();
}
