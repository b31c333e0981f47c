package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.UserRoleSaveDTO;
import com.dradanex.cloudt.system.model.vo.save.dpr.DataPermissionSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprBatchSaveVO;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.MenuApiSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleAppPermissionSaveVO;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 权限管理服务
 *
 */
public interface PermissionMngService {

    /**
     * 设置用户关联的角色
     * 注：将删除用户的所有角色，重新设置关联的角色
     *
     * @param userId  用户ID
     * @param roleIds 角色IDs
     * @return ApiResult<Long>
     */
    ApiResult<Long> saveUserRoles(@NotNull Long userId, List<Long> roleIds);

    /**
     * 设置用户关联的角色
     * @param userRoles 用户角色信息
     * @return ApiResult<List>
     */
    ApiResult<List<Long>> saveUserRoles(@NotNull List<UserRoleSaveDTO> userRoles);

    /**
     * 设置角色下用户
     *
     * @param roleId  角色ID
     * @param userIds 用户ID集合
     * @param append   是否追加未传入的原关联
     * @return ApiResult<Long>
     */
    ApiResult<Long> saveRoleUser(@NotNull Long roleId, List<Long> userIds, Boolean append);
    /**
     * Employee counterpart of saveRoleUser: it takes employee IDs instead of user IDs, with the
     * same append flag. Only roleId is required; employeeIds and append may be null as far as
     * validation goes.
     */
    ApiResult<Long> saveRoleEmployee(@NotNull Long roleId, List<Long> employeeIds, Boolean append);

    /**
     * 移除角色下用户
     *
     * @param roleId 角色ID
     * @param userId 用户ID
     * @return ApiResult<Long>
     */
    ApiResult<Long> removeRoleUser(@NotNull Long roleId, @NotNull Long userId);



    /**
     * 设置角色APP版本与menu的关联信息
     * 注：如果appAndVersion为[]，将删除原角色设置的所有App版本与menu的关联；
     * 如果appAndVersion的version为null，将删除原角色设置的该App下所有版本的关联，然后添加App此次的版本关联
     * 否则将删除原角色设置的该App其他版本，并删除该版本的关联，然后重新添加该App该版本关联的menu
     *
     * @param roleId          角色ID，不能为空
     * @param appAndVersion   APP版本，可为空，见上述注释
     * @return ApiResult<Long> 消息
     */
    ApiResult<Long> savePermissionMenu(@NotNull Long roleId, List<RoleAppPermissionSaveVO> appAndVersion);

    /**
     * 添加角色APP版本与menu的关联信息
     * 注：如果appAndVersion的version为null，将删除原角色设置的该App下所有版本的关联，然后添加App此次的版本关联
     * 否则删除该version关联的原menu，然后重新添加
     *
     * @param roleId        角色ID，不能为空
     * @param appAndVersion APP版本，可为空，见上述注释
     * @return ApiResult<Long> 消息
     */
    ApiResult<Long> addPermissionMenu(@NotNull Long roleId, RoleAppPermissionSaveVO appAndVersion);

    /**
     * 移除角色APP版本与menu的关联信息
     *
     * @param roleId        角色ID，不能为空
     * @param appAndVersion APP版本，可为空，见上述注释
     * @return ApiResult<Long> 消息
     */
    ApiResult<Long> removePermissionMenu(@NotNull Long roleId, RoleAppPermissionSaveVO appAndVersion);


    /**
     * Single-record overload, returning a Long. A call with a bare null argument does not compile,
     * because it matches both this and the SysDprBatchSaveVO overload; the argument must be typed.
     */
    ApiResult<Long> saveApiDataPermission(SysDprSaveVO api);

    /**
     * 保存数据权限
     * @param vo 数据范围
     * @return 是否成功
     */
    ApiResult<Boolean> saveDataPermission(DataPermissionSaveVO vo);


    /**
     * Batch overload of saveApiDataPermission. It returns Boolean instead of the single overload's
     * Long, so callers switching between the two must change how they read the result.
     */
    ApiResult<Boolean> saveApiDataPermission(SysDprBatchSaveVO saveVO);

    /**
     * 根据角色， 菜单，按钮 设置菜单权限数据
     * @param saveVO
     * @return
     */
    ApiResult<Boolean> saveMenuApi( MenuApiSaveVO saveVO);
}
