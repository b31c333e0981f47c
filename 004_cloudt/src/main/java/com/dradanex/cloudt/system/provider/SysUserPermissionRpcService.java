/*
 * Feign client for the cloudt-system service covering user-role links and user authentication. It
 * lists roles for a tenant or an organization, saves a user's roles singly or in batch, finds
 * users by role code, and exchanges a user ID for an OAuthToken. The two role-listing calls mark
 * their code parameter as optional, so a caller may send none. saveUserRoles is overloaded: the
 * single form sends userId as a query parameter with the role IDs in the body and returns one
 * Long. The batch form sends a list of UserRoleSaveDTO and returns a list of Longs.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserRoleSaveDTO;
import com.dradanex.cloudt.system.param.AuthUserIdQueryDTO;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户权限 Rpc 服务接口
 */
@FeignClient(name = "cloudt-system",
        path = SysUserPermissionRpcService.URI)
@Validated
public interface SysUserPermissionRpcService {
    String URI = "/rpc/cloudt/system/userPermission";


    /**
     * 查询指定租户下所有角色
     *
     * @param tenantCode 租户编码
     * @return 角色列表
     */
    @GetMapping("/allRoles")
    ApiResult<List<IdCodeNameParam>> listAllRoles(@RequestParam(value = "tenantCode", required = false) String tenantCode);

    /**
     * 查询指定组织机构下所有角色
     *
     * @param tenantOrgCode 组织机构编码
     * @return 角色列表
     */
    @GetMapping("/allRoles/tenantOrg")
    ApiResult<List<IdCodeNameParam>> listAllRolesByTenantOrg(
            @RequestParam(value = "tenantOrgCode", required = false) String tenantOrgCode);

    /**
     * 保存用户的角色
     *
     * @param userId  用户ID
     * @param roleIds 角色ID列表
     * @return 响应参数
     */
    @PostMapping("/saveUserRoles")
    ApiResult<Long> saveUserRoles(@RequestParam("userId") @NotNull(message = "用户ID为空") Long userId,
                                  @RequestBody List<Long> roleIds);

    /**
     * 批量保存用户的角色
     *
     * @param userRoles 用户角色信息
     * @return 响应参数
     */
    @PostMapping("/saveUserRoles/batch")
    ApiResult<List<Long>> saveUserRoles(@RequestBody List<UserRoleSaveDTO> userRoles);

    /**
     * 根据角色编码获取用户ID
     *
     * @param roleCode 角色编码
     * @return 用户ID
     */
    @GetMapping("/getUserIdByRoleCode")
    ApiResult<Set<Long>> getUserIdByRoleCode(@RequestParam("roleCode")
                                             @NotBlank(message = "角色编码为空") String roleCode);

    /**
     * 根据角色编码获取用户
     *
     * @param roleCode 角色编码
     * @return 用户基本信息
     */
    @GetMapping("/listUserByRole")
    ApiResult<List<SysUserBasicDTO>> listUserByRole(@RequestParam("roleCode") @NotBlank(message = "角色编码为空") String roleCode);

    /**
     * 采用userId方法认证,返回OAuthToken
     *
     * @param query 认证参数信息
     * @return 授权结果
     */
    @PostMapping("/authUserByUserId")
    ApiResult<OAuthToken> authByUserId(@RequestBody  @Valid AuthUserIdQueryDTO query);
}
