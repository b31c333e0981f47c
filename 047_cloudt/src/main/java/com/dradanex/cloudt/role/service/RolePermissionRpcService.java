package com.dradanex.cloudt.role.service;

import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The prefix here is written as a literal instead of using PATH, so the two must be changed
 * together or code that builds URLs from PATH will not match the paths Feign calls.
 */
@FeignClient(name = "cloudt-system", path = "/rpc/system/rolePermission")
public interface RolePermissionRpcService {
    /**
     * Shared prefix for the role permission endpoints, exposed so other code can build the same
     * URLs.
     */
    String PATH = "/rpc/system/rolePermission";

    /**
     * 获取拥有某角色的用户列表
     * @param roleCode 角色code
     * @return userId 用户id 列表
     */
    @GetMapping("/getUserIdByRoleCode")
    ApiResult<Set<Long>> getUserIdByRoleCode(@RequestParam(name = "roleCode") @NotBlank(message = "角色编码为空") String roleCode);

     /**
     * 获取拥有某几个角色的用户列表
     * @param roleCodeList 角色code
     * @return userId 用户id 列表
     */
    @GetMapping("/getUserIdByRoleCodeList")
    ApiResult<Set<Long>> getUserIdByRoleCodeList(@RequestParam(name = "roleCodeList") @NotBlank(message = "角色编码为空") List<String> roleCodeList);
    
    /**
     * 更新用户拥有的角色.
     *
     * @param userId 用户id
     * @param roleId 用户拥有的角色
     * @return the api result
     */
    @PostMapping("/updateUserRoles")
    ApiResult<Long> updateUserRoles(@NotNull(message = "用户ID为空") @RequestParam(name = "userId") Long userId, @RequestBody Long roleId);

     /**
     * 根据角色编码获取用户id
     * @param roleCode 角色代码
     * @return userId 用户id
     */
    @PostMapping("/getByRoleCode")
    ApiResult<Set<Long>> getByRoleCode(@RequestParam(name = "roleCode") @NotNull(message = "角色为空") String roleCode);
}
