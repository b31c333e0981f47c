/*
 * Declarative Feign client for the "cloudt-system" service: each method becomes an HTTP call whose
 * path is appended to the client's base path, and the reply is decoded into ApiResult. It reads
 * role and user menu permissions, lists or replaces a user's roles, removes role permissions and
 * finds the users holding a role code.
 */
package com.dradanex.cloudt.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameCheckParam;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.param.RoleMngPermissionSaveVO;
import com.dradanex.cloudt.resp.RolePermissionVO;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-system",
        path = "/rpc/system/permission/menu")
@DocumentedFeignApi(description = "获取用户角色接口")
public interface PermissionRpcService {

    String URI = "/rpc/system/permission/menu";

    /**
     * roleCode and appCode are required query parameters, while tree is optional and may be null.
     */
    @GetMapping("/getPermissionMenuByRole")
    ApiResult<List<RolePermissionVO>> getPermissionMenuByRole(
            @RequestParam(name = "roleCode")String roleCode,
            @RequestParam(name = "appCode")String appCode,
            @RequestParam(name = "tree",required = false) Boolean tree);

    @GetMapping("/getRpcRoleByUserId")
    ApiResult<List<IdCodeNameCheckParam>> getRpcRoleByUserId(@RequestParam(name = "userId") Long userId);

    /**
     * The user ID goes into the URL path and the list of role IDs is sent as the JSON request
     * body.
     */
    @PutMapping("/saveRpcUserRoles/{userId}/role")
    ApiResult<Long> saveRpcUserRoles(@PathVariable("userId") Long userId, @RequestBody List<Long> roleId);

    /**
     * Removal reuses the permission-save request type, sent as a POST body with appCode, roleId
     * and the permission list.
     */
    @PostMapping("/removePermissionMenu")
    ApiResult<Long> removePermissionMenu(@RequestBody RoleMngPermissionSaveVO permissionSaveVO);

    @GetMapping("/getPermissionMenuByUser")
    ApiResult<List<RolePermissionVO>> getPermissionMenuByUser(@RequestParam(name = "userId") Long userId,
                                                              @RequestParam(name = "appCode") String appCode);

    /**
     * The result is a set, so each user ID appears once.
     */
    @GetMapping("/getUserIdByRoleCode")
    ApiResult<Set<Long>> getUserIdByRoleCode(@RequestParam(name = "roleCode") String roleCode);

}
