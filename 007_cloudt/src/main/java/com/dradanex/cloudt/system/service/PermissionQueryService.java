package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.model.vo.resp.api.SysMenuApiRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.DataPermissionRespVO;
import com.dradanex.cloudt.system.model.vo.resp.dpr.SysDprRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.EmployeeUserInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.permission.DataPermissionTreeNodeRespVO;
import com.dradanex.cloudt.system.dto.resp.GroupRoleRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.PermissionMenuRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePermissionRespVO;
import com.dradanex.cloudt.system.provider.dto.SysApiPermissionMetadataDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Read-only permission, role and data-permission queries. The Boolean enabled filters are
 * tri-state: null asks for all records. Constraints declared here bind every implementation, and
 * implementations may not add to them.
 */
public interface PermissionQueryService {
    /**
     * 查询全部的角色组信息
     *
     * @param enabled 角色元素启用状态 0 获取启用状态的权限数据 1 获取禁用状态的权限数据 null 获取所有数据
     * @return ApiResult<List < GroupRoleRespVO>> 构造结果信息
     */
    ApiResult<List<GroupRoleRespVO>> listGroupRole(Boolean enabled);

    /**
     * 查询用户端角色（不含有租户管理员权限的角色）
     *
     * @param userId   用户ID
     * @param enabled  角色状态（启用/禁用）
     * @return ApiResult<List < IdCodeNameCheckParam>>
     */
    ApiResult<List<IdCodeNameCheckParam>> getRoleByUserId(Long userId, Boolean enabled);

    /**
     * 获取角色全部权限（返回list集合），如果需要树形结构需要前端自行处理
     *
     * @param roleId  角色ID
     * @param appCode app编码,如果是null，或者为空，则返回所有权限
     * @param enabled false 获取启用状态的权限数据 true 获取禁用状态的权限数据 null 获取所有数据
     * @return ApiResult<List < RolePermissionRespVO>> 返回获取的角色集合数据信息
     */
    ApiResult<List<RolePermissionRespVO>> getPermissionMenuByRole(@NotNull Long roleId, String appCode, Boolean enabled);

    /**
     * 查询权限明细
     *
     * @param permissionCode 权限编码
     * @return ApiResult<PermissionDetailRespVO>
     */
    ApiResult<PermissionDetailRespVO> getPermissionDetailByCode(@NotBlank String permissionCode);

    /**
     * 查询API元数据信息
     *
     * @param appCode          应用编码
     * @return ApiResult<List < SysApiPermissionMetadataDTO>>
     */
    ApiResult<List<SysApiPermissionMetadataDTO>> queryApiMetadata(@NotBlank String appCode);

    /**
     * 获取应用某个类型下的数据权限范围
     * @param appCode 应用编码
     * @param dataRuleType 数据类型 MENU：菜单权限，API：接口权限
     * @return
     */
    ApiResult<List<CodeNameParam>> dataPermissionRanges(String appCode , String dataRuleType);

    /**
     * 数据权限条件值
     * @return
     */
    ApiResult<List<CodeNameParam>> dataPermissionRuleCondition();

    /**
     * 数据权限，规则的取值方法
     * @return
     */
    ApiResult<List<CodeNameParam>> dataPermissionRuleValueMethod();


    /**
     * 查询用户的菜单对应的api
     * @param menuCode
     * @return
     */
    ApiResult<List<SysMenuApiRespVO>>  getApi(@NotBlank String menuCode);

    /**
     * 查询用户的API对应的菜单的ID
     * @param apiId
     * @return
     */
    ApiResult<List<Long>> getMenuIdOfApi(@NotNull Long apiId , String appCode);

    /**
     * 查询用户的API对应的菜单
     * @param apiId
     * @return
     */
    ApiResult<List<PermissionMenuRespVO>> getMenuDetailOfApi(@NotNull Long apiId , String appCode);

    /**
     * Resolves the data permission of one user for one menu and API pair. All three arguments are
     * required, and blank codes are rejected by validation.
     */
    ApiResult<SysDprRespVO> getApiDataPermission(@NotNull Long userId, @NotBlank String menuCode,
                                                 @NotBlank String apiCode);

    /**
     * The first argument takes either a role code or a user ID, which is why it is a String and
     * must be non-blank. appCode is also required. adminRole, ruleScope and queryCode carry no
     * constraints and may be null.
     */
    ApiResult<DataPermissionRespVO> getDataPermission(@NotBlank String roleCodeOrUserId, @NotBlank String appCode,
                                                      String adminRole, String ruleScope, String queryCode);

    /**
     * 通过角色编码查询用户列表
     * @param roleCode 角色code
     * @return ApiResult
     */
    ApiResult<Set<Long>> getUserIdByRoleCode(@NotBlank String roleCode);

    /**
     * 获取满足条件的所有角色id，name
     * @param appCode 应用类型
     * @return ApiResult<List<IdCodeNameParam>>
     */
    ApiResult<List<IdCodeNameParam>> listAllRoles(String appCode);


    /**
     * Tenant-keyed counterpart of listAllRoles(appCode). tenantCode is unconstrained, so
     * validation lets null through.
     */
    ApiResult<List<IdCodeNameParam>> listAllRolesByTenantOrg(String tenantCode);

    /**
     * 通过角色编码查询用户列表
     * @param roleCode 角色code
     * @return ApiResult<List<SysUserBasicDTO>>
     */
    ApiResult<List<SysUserBasicDTO>> listUserByRole(@NotBlank String roleCode);

    /**
     * 通过角色ID查询员工列表
     * @param roleId      角色ID
     * @return ApiResult<List < EmployeeUserInfoRespVO>>
     */
    ApiResult<List<EmployeeUserInfoRespVO>> listEmployeeUserByRole(@NotNull Long roleId, Boolean enabled);


    /**
     * 获取数据权限拥有的数据范围
     * @param userId userID
     * @param appCode appCode
     * @param withDetail 是否包含数据范围详情
     * @return ApiResult<List<DataPermissionTreeNodeRespVO>>
     */
    ApiResult<List<DataPermissionTreeNodeRespVO>> dataPermissionTree(@NotNull Long userId, String appCode,
                                                                     Boolean withDetail);

    /**
     * Role-code overload of dataPermissionTree. Overloads are chosen by the first argument's type:
     * a String resolves here and a Long resolves to the userId version. apiCode and hasPermission
     * are optional narrowing arguments.
     */
    ApiResult<List<DataPermissionTreeNodeRespVO>> dataPermissionTree(@NotBlank String roleCode, String appCode, Boolean withDetail, String apiCode, Boolean hasPermission);

        /**
         * 获取用户的数据权限（最大权限）
         * @return ApiResult<SysDprRoleApiRowColumnRuleDTO>
         */
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataPermissionOfCurrentUser();
}
