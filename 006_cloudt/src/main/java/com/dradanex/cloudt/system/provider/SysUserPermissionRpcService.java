/*
 * Declares the Feign client for user roles and authentication on the cloudt-system service, with
 * every path rooted at URI. Role lookups go by tenant, tenant organization or role code and return
 * ids or basic user data. The two saveUserRoles overloads share a Java name but post to separate
 * paths: one takes a user id query parameter plus a JSON list of role ids, the other a JSON list
 * of UserRoleSaveDTO. The auth methods exchange a user identifier or a ticket for a token.
 * @Validated lets Spring method validation enforce the parameter constraints, such as @NotEmpty
 * rejecting a null or empty role code set.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.authorization.sdk.model.OAuthToken;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserRoleSaveDTO;
import com.dradanex.cloudt.system.param.AuthUserIdQueryDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户权限服务
 *
 */
@Validated
@FeignClient(
        name = "cloudt-system",
        path = SysUserPermissionRpcService.URI
)
@DocumentedFeignApi(description = "用户权限服务")
public interface SysUserPermissionRpcService {
    /**
     * Prefix joined to each mapping; for example, getUserIdByRoleCode calls GET
     * /rpc/cloudt/system/userPermission/getUserIdByRoleCode?roleCode=…, and the batch save lands
     * on /rpc/cloudt/system/userPermission/saveUserRoles/batch.
     */
    String URI = "/rpc/cloudt/system/userPermission";

    /**
     * 查询指定租户的所有角色信息
     *
     * @param tenantCode 租户编号
     * @return 所有角色信息
     */
    @GetMapping("/allRoles")
    @DocumentedFeignApi(description = "查询指定租户的所有角色信息")
    ApiResult<List<IdCodeNameParam>> listAllRoles(@RequestParam(name = "tenantCode", required = false) String tenantCode);

    /**
     * 查询指定租户组织角色信息
     *
     * @param tenantOrgCode 租户组织编码
     * @return 所有角色信息
     */
    @GetMapping("/allRoles/tenantOrg")
    @DocumentedFeignApi(description = "查询指定租户组织的所有角色信息")
    ApiResult<List<IdCodeNameParam>> listAllRolesByTenantOrg(@RequestParam(name = "tenantOrgCode", required = false) String tenantOrgCode);

    /**
     * 保存多个用户角色
     *
     * @param userId  用户ID
     * @param roleIds 角色ID
     * @return 保存结果
     */
    @DocumentedFeignApi(description = "保存用户角色")
    @PostMapping("/saveUserRoles")
    ApiResult<Long> saveUserRoles(
            @NotNull(message = "用户ID为空")
            @RequestParam(name = "userId")
                    Long userId,
            @RequestBody
                    List<Long> roleIds);

    /**
     * 批量保存多个用户角色
     *
     * @param userRoles 多个用户角色信息
     * @return 保存结果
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
    ApiResult<Set<Long>> getUserIdByRoleCode(
            @NotBlank(message = "角色编码为空")
            @RequestParam(value = "roleCode")
            String roleCode
    );

    /**
     * 根据角色编码列表查询用户ID
     *
     * @param roleCodes 角色编码列表
     */
    @PostMapping("/getUserIdsByRoleCodes")
    @ApiOperation("根据角色编码查询用户ID")
    ApiResult<Map<String, Set<Long>>> getUserIdsByRoleCodes(
        @NotEmpty(message = "角色编码为空")
        @RequestBody
        Set<String> roleCodes
    );

    /**
     * 根据角色查询用户信息
     *
     * @param roleCode 角色编码
     * @return 用户信息
     */
    @GetMapping("/listUserByRole")
    @DocumentedFeignApi(description = "根据角色查询用户信息")
    ApiResult<List<SysUserBasicDTO>> listUserByRole(
            @NotBlank(message = "角色编码为空")
            @RequestParam(value = "roleCode")
                    String roleCode);


    @PostMapping("/authUserByUserId")
    @DocumentedFeignApi(description = "根据用户ID进行认证授权")
    ApiResult<OAuthToken> authByUserId(@RequestBody @Valid AuthUserIdQueryDTO dto);


    /**
     * Uses the same AuthUserIdQueryDTO body and OAuthToken result as authByUserId; only the path
     * differs, so the request shape alone cannot tell these calls apart.
     */
    @PostMapping("/authByUserMobile")
    @DocumentedFeignApi(description = "根据用户手机号进行认证授权")
    ApiResult<OAuthToken> authByUserMobile(@RequestBody @Valid AuthUserIdQueryDTO dto);


    /**
     * Another call on the shared AuthUserIdQueryDTO body; sending it to the wrong auth path raises
     * no client-side error, since all of these auth calls validate the body identically.
     */
    @PostMapping("/authByUserEmail")
    @DocumentedFeignApi(description = "根据用户邮箱进行认证授权")
    ApiResult<OAuthToken> authByUserEmail(@RequestBody @Valid AuthUserIdQueryDTO dto);


    /**
     * Like the other auth calls, it delivers the token inside the ApiResult wrapper, from which
     * callers take the OAuthToken.
     */
    @PostMapping("/authByOuterKey")
    @DocumentedFeignApi(description = "根据用户邮箱进行认证授权")
    ApiResult<OAuthToken> authByOuterKey(@RequestBody @Valid AuthUserIdQueryDTO dto);


    @GetMapping("/getTokenByTicket")
    @DocumentedFeignApi(description = "ticket换token")
    ApiResult<String> getTokenByTicket(@NotBlank(message = "ticket为空") @RequestParam("ticket") String ticket);
}
