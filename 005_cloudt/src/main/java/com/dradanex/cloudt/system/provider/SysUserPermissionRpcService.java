/*
 * Reaches the "cloudt-system" service through Feign for roles, user-role assignment and token
 * issuing. Role listings take a tenant code or a tenant org code. Both parameters are optional, so
 * a call may omit them and leave the scope to the server. saveUserRoles has two overloads: one
 * takes a user ID plus a role ID list, the other takes a list of UserRoleSaveDTO. Java tells them
 * apart by parameter types, and each maps to its own path, "/saveUserRoles" or
 * "/saveUserRoles/batch". Users can be looked up by a non-blank role code, either as a set of IDs
 * or as SysUserBasicDTO records. The four auth methods all post the same AuthUserIdQueryDTO,
 * checked with @Valid, and all return an OAuthToken. Only the path tells them apart: user ID,
 * mobile, email or outer key. getTokenByTicket exchanges a non-blank ticket for a token string.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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
 * 用户权限服务
 */
@FeignClient(name = "cloudt-system", path = SysUserPermissionRpcService.URI)
@Validated
@DocumentedFeignApi(description = "用户权限服务")
public interface SysUserPermissionRpcService {
    /**
     * All eleven methods resolve under this base, for example
     * "/rpc/cloudt/system/userPermission/getTokenByTicket?ticket=..". Changing it moves every
     * endpoint at once, so the server mappings must change with it.
     */
    String URI = "/rpc/cloudt/system/userPermission";

    /**
     * 查询指定 租户信息的 所有角色信息
     * @param tenantCode 租户编码
     * @return 角色，ID，编码，名称
     */
    @GetMapping("/allRoles")
    @DocumentedFeignApi(description = "查询指定租户的所有角色信息")
    ApiResult<List<IdCodeNameParam>> listAllRoles(@RequestParam(name = "tenantCode", required = false) String tenantCode);

    /**
     * 查询指定 租户组织 的 所有角色信息
     * @param tenantOrgCode 租户组织编码
     * @return 角色，ID，编码，名称
     */
    @GetMapping("/allRoles/tenantOrg")
    @DocumentedFeignApi(description = "查询指定租户组织的所有角色信息")
    ApiResult<List<IdCodeNameParam>> listAllRolesByTenantOrg(@RequestParam(name = "tenantOrgCode", required = false) String tenantOrgCode);

    /**
     * 保存用户角色
     *
     * @param userId 用户ID
     * @param roleIds 角色集合
     * @return ID
     */
    @DocumentedFeignApi(description = "保存用户角色")
    @PostMapping("/saveUserRoles")
    ApiResult<Long> saveUserRoles(@NotNull(message = "用户ID为空") @RequestParam(name = "userId") Long userId,
                                  @RequestBody List<Long> roleIds);

    /**
     * 批量保存用户角色
     *
     * @param userRoles 用户角色列表
     * @return ID列表
     */
    @PostMapping("/saveUserRoles/batch")
    @DocumentedFeignApi(description = "批量保存用户角色")
    ApiResult<List<Long>> saveUserRoles(@RequestBody List<UserRoleSaveDTO> userRoles);

    /**
     * 根据角色查询用户
     *
     * @param roleCode 角色编码
     * @return 用户ID
     */
    @GetMapping("/getUserIdByRoleCode")
    @DocumentedFeignApi(description = "根据角色编码查询用户ID")
    ApiResult<Set<Long>> getUserIdByRoleCode(@NotBlank(message = "角色编码为空") @RequestParam("roleCode") String roleCode);

    /**
     * 根据角色查询用户
     *
     * @param roleCode 角色编码
     * @return 用户信息
     */
    @GetMapping("/listUserByRole")
    @DocumentedFeignApi(description = "根据角色查询用户信息")
    ApiResult<List<SysUserBasicDTO>> listUserByRole(@NotBlank(message = "角色编码为空") @RequestParam("roleCode") String roleCode);


    /**
     * 根据用户ID ， 进行认证授权
     *
     * @param query 参数对象
     * @return OAuthToken
     */
    @PostMapping("/authUserByUserId")
    @DocumentedFeignApi(description = "根据用户ID进行认证授权")
    ApiResult<OAuthToken> authByUserId(@RequestBody @Valid AuthUserIdQueryDTO query);

    /**
     * 根据用户手机号 ， 进行认证授权
     *
     * @param query 参数对象
     * @return OAuthToken
     */
    @PostMapping("/authByUserMobile")
    @DocumentedFeignApi(description = "根据用户手机号进行认证授权")
    ApiResult<OAuthToken> authByUserMobile(@RequestBody @Valid AuthUserIdQueryDTO query);

    /**
     * 根据用户邮箱 ， 进行认证授权
     *
     * @param query 参数对象
     * @return OAuthToken
     */
    @PostMapping("/authByUserEmail")
    @DocumentedFeignApi(description = "根据用户邮箱进行认证授权")
    ApiResult<OAuthToken> authByUserEmail(@RequestBody @Valid AuthUserIdQueryDTO query);
    /**
     * 根据外部标识 ， 进行认证授权
     *
     * @param query 参数对象
     * @return OAuthToken
     */
    @PostMapping("/authByOuterKey")
    @DocumentedFeignApi(description = "根据用户邮箱进行认证授权")
    ApiResult<OAuthToken> authByOuterKey(@RequestBody @Valid AuthUserIdQueryDTO query);

    /**
     * 根据ticket获取对应的token
     *
     * @param ticket ticket
     * @return String
     */
    @GetMapping("/getTokenByTicket")
    @DocumentedFeignApi(description = "ticket换token")
    ApiResult<String> getTokenByTicket(@NotBlank(message = "ticket为空") @RequestParam("ticket") String ticket);
}
