package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRolePermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;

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

/**
 * 角色与权限关联关系服务接口
 *
 */
@FeignClient(name = "cloudt-system", path = SysRolePermissionService.URI)
@Validated
@Deprecated
public interface SysRolePermissionService {
    /* URI */
    String URI = "/rpc/cloudt/system/rolePermission";

    /**
     * 查询角色对应的权限
     * @param roleId 角色ID
     * @return 查询角色对应的权限
     */
    @GetMapping("/listPermissionsByRoleId")
    Set<SysPermissionVO> listPermissionsByRoleId(@RequestParam("roleId") @NotNull(message = "角色ID为空") Long roleId);

    /**
     * 查询角色对应的菜单权限（仅菜单）
     * @param roleId 角色ID
     * @return 查询角色（一般为登陆用户角色）对应的菜单权限（仅菜单）
     */
    @GetMapping("/listMenusByRoleId")
    Set<SysPermissionVO> listMenusByRoleId(@RequestParam("roleId") @NotNull(message = "角色ID为空") Long roleId);

    /**
     * 查询角色对应的功能权限（仅功能），和 @listMenusByRoleId 组合在一起可以获取所有权限
     * @param roleId 角色ID
     * @return 查询角色（一般为登陆用户角色）对应的功能权限（仅功能）
     */
    @GetMapping("/listActionsByRoleId")
    Set<SysPermissionVO> listActionsByRoleId(@RequestParam("roleId") @NotNull(message = "角色ID为空") Long roleId);

    /**
     * 查询多个角色对应的权限
     * @param roleIds 角色ID
     * @return 多个角色对应的权限对应关系
     */
    @PostMapping("/listPermissionsByRoleIds")
    Map<Long, Set<SysPermissionVO>> listPermissionsByRoleIds(@RequestBody List<Long> roleIds);

    /**
     * 查询权限关联的角色
     * @param permissionId 权限ID
     * @return 角色数据集合
     */
    @GetMapping("/listRolesByPermissionId")
    Set<SysRoleVO> listRolesByPermissionId(@RequestParam("permissionId") @NotNull(message = "权限ID为空") Long permissionId);

    /**
     * 查询多个权限关联的角色
     * @param permissionIds 权限ID
     * @return 角色数据集合
     */
    @PostMapping("/listRolesByPermissionIds")
    Map<Long, Set<SysRoleVO>> listRolesByPermissionIds(@RequestBody List<Long> permissionIds);

    /**
     * 查询某个角色，在某个菜单下的行为权限
     * @param roleId 角色ID
     * @param menuId 菜单ID
     * @return 行为权限集合
     */
    @GetMapping("/listActionsByMenuIdOfRole")
    Set<SysPermissionVO> listActionsByMenuIdOfRole(@RequestParam("roleId") @NotNull(message = "角色ID为空") Long roleId,
                                          @RequestParam("menuId") @NotNull(message = "菜单ID为空") Long menuId);

    /**
     * 保存多个角色的权限编号，如果已存在则不再重复保存
     *
     * @param rolePermissions 实体列表信息
     */
    @PostMapping("/saveAll")
    void saveAll(@RequestBody List<SysRolePermissionVO> rolePermissions);

    /**
     * 为角色保存菜单下的行为集合
     * 如果行为列表为空，则删除菜单下所有行为
     *
     * @param roleId 角色ID
     * @param menuId 菜单ID
     * @param actionPermissionIds 行为ID，可选
     */
    @PostMapping("/saveAllByMenu")
    void saveAllByMenu(@RequestParam("roleId") @NotNull(message = "角色ID为空") Long roleId,
                       @RequestParam("menuId") @NotNull(message = "菜单ID为空") Long menuId,
                       @RequestBody Set<Long> actionPermissionIds);

    /**
     * 删除多个角色的权限对应关系
     * @param roleIds 角色集合
     */
    @DeleteMapping("/removePermissionsByRoleIds")
    void removePermissionsByRoleIds(@RequestBody List<Long> roleIds);

    /**
     * 删除多个权限的角色对应关系
     * @param permissionIds 权限集合
     */
    @DeleteMapping("/removeRolesByPermissionIds")
    void removeRolesByPermissionIds(@RequestBody List<Long> permissionIds);
}
