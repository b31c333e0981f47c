/*
 * Declares a Feign client for the links between users and roles on the cloudt-system service. It
 * reads users by role and roles by user, either for one id or for a list of ids. It also saves
 * links in bulk and removes them by role ids or by user ids. The list lookups return maps keyed by
 * the requested id, each mapping to a set. Results come back as bare bodies, not wrapped in
 * ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserRoleVO;
import com.dradanex.cloudt.system.vo.SysUserVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-system", path = SysUserRoleService.URI)
@Validated
public interface SysUserRoleService {

    /**
     * Base path for every mapping here; for example, removeRolesByUserIds becomes DELETE
     * /rpc/cloudt/system/userRole/removeRolesByUserIds with a JSON array such as [1,2] as its
     * body.
     */
    String URI = "/rpc/cloudt/system/userRole";

    /**
     * 查询角色所对应的用户
     * @param roleId 角色ID
     * @return 返回用户集合
     */
    @GetMapping("/listUsersByRoleId")
    Set<SysUserVO> listUsersByRoleId(@RequestParam("roleId") @NotNull(message = "角色ID为空") Long roleId);

    /**
     * 查询角色所对应的用户
     * @param roleIds 角色ID集合
     * @return 返回角色与用户对应集合
     */
    @PostMapping("/listUsersByRoleIds")
    Map<Long, Set<SysUserVO>> listUsersByRoleIds(@RequestBody List<Long> roleIds);

    /**
     * 查询用户所对应的角色
     * @param userId 用户ID
     * @return 返回角色集合
     */
    @GetMapping("/listRolesByUserId")
    Set<SysRoleVO> listRolesByUserId(@RequestParam("userId") @NotNull(message = "用户ID为空") Long userId);

    /**
     * 查询用户所对应的角色
     * @param userIds 用户ID集合
     * @return 用户与角色对应集合
     */
    @PostMapping("/listRolesByUserIds")
    Map<Long, Set<SysRoleVO>> listRolesByUserIds(@RequestBody List<Long> userIds);

    /**
     * 批量保存用户角色信息
     * @param userRoles 用户角色集合
     */
    @PostMapping("/saveAll")
    void saveAll(@RequestBody List<SysUserRoleVO> userRoles);

    /**
     * 删除角色对应的用户关系
     * @param roleIds 角色ID集合
     */
    @DeleteMapping("/removeUsersByRoleIds")
    void removeUsersByRoleIds(@RequestBody List<Long> roleIds);

    /**
     * 删除用户对应的角色
     * @param userIds 用户ID集合
     */
    @DeleteMapping("/removeRolesByUserIds")
    void removeRolesByUserIds(@RequestBody List<Long> userIds);

}
