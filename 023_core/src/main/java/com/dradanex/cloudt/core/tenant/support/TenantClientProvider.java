package com.dradanex.cloudt.core.tenant.support;

import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

/**
 * @desc: 租户提供者 provide,
 */
public interface TenantClientProvider {

    /**
     * 是否启用租户信息
     *
     * @return 是否开启
     */
    boolean enabledTenant();

    /**
     * 获取当前线程租户信息
     *
     * @return 当前线程租户
     */
    SysTenantDTO getCurrentTenant();

    /**
     * 获取用户会话上得租户信息
     *
     * @return 租户信息
     */
    SysTenantDTO getSessionTenant();

    /**
     * 根据租户ID获取租户详情
     *
     * @param tenantId 租户ID
     * @return 租户
     */
    SysTenantDTO getTenant(Long tenantId);


    /**
     * Looks up a tenant by its code instead of its ID. It is the counterpart of getTenant for
     * callers that hold only the code.
     */
    SysTenantDTO getTenantByCode(String tenantCode);

    /**
     * 获取所有的租户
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
     * 判断本次请求是否进入到默认域名
     *
     * @return true: 默认域名，false: 非默认域名
     */
    boolean isDefaultDomainRequest();


}
