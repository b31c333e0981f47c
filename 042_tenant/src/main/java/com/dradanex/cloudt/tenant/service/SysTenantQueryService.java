package com.dradanex.cloudt.tenant.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.util.List;

/**
 * Read-side tenant lookups. Results come back as SysTenantDTO or app lists, always wrapped in
 * ApiResult.
 */
public interface SysTenantQueryService {

    /**
     * 获取所有未删除租户
     *
     * @return 租户列表
     */
    ApiResult<List<SysTenantDTO>> allTenants();

    /**
     * 获取指定租户
     *
     * @param id 租户ID
     *
     * @return 租户DTO，包含租户对应数据源
     */
    ApiResult<SysTenantDTO> getDtoById(Long id);

    /**
     * 根据租户编码获取租户
     *
     * @param code 租户编码
     *
     * @return 租户DTO，包含租户对应数据源
     */
    ApiResult<SysTenantDTO> getDtoByCode(String code);

    /**
     * 获取用户所拥有的租户
     *
     * @param id 用户ID
     * @return 租户DTO列表，包含租户对应数据源
     */
    ApiResult<List<SysTenantDTO>> queryTenantDtoOfUser(Long id);


    /**
     * 查询某个租户下的应用列表
     *
     * @param id 租户ID
     * @return 应用列表
     */
    ApiResult<List<IdCodeNameCheckParam>> getApps(Long id);
}
