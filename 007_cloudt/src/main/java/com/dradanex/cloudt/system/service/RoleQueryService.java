package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.common.constant.BelongType;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;

/**
 * Role lookups by application, tenant, ID and code. Only getIdByCode validates its argument;
 * listRole accepts null appCode and tenantCode.
 */
public interface RoleQueryService {

    /**
     * 获取满足条件的所有角色id，name
     * @param appCode 应用类型
     * @param tenantCode 租户编码
     * @return ApiResult<List<IdCodeNameParam>>
     */
    ApiResult<List<IdCodeNameParam>> listRole(String appCode, String tenantCode);

    /**
     * 通过角色编码查询角色ID
     * @param roleCode 角色编码
     * @return ApiResult<Long>
     */
    ApiResult<Long> getIdByCode(@NotBlank String roleCode);

    /**
     * 通过 角色ID 查询 角色 ID、名称 列表
     * @param roleIds 角色ID集合
     * @return ApiResult<List<IdCodeNameParam>>
     */
    ApiResult<List<IdCodeNameParam>> listCodeNamesById(Set<Long> roleIds);

    /**
     * Code-keyed counterpart of listCodeNamesById. The set is unconstrained, so null or empty
     * input is not rejected by validation.
     */
    ApiResult<List<IdCodeNameParam>> listCodeNamesByCode(Set<String> roleCodes);

    /**
     * 查询当前租户所有角色组
     * @param belonger
     * @return
     */
    ApiResult<List<IdCodeNameParam>> listAllRoleGroup(BelongType.Belonger belonger);
}
