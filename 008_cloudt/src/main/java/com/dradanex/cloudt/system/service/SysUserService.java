package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysPasswordUpdate;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户 RPC 服务接口
 */
@Deprecated(forRemoval = true, since = "3.6")
@Validated
@Unicom(domain = "system", path = SysUserService.URI)
public interface SysUserService {

    String URI = "/rpc/cloudt/system/deprecated/user";

    /**
     * 根据条件查询用户
     *
     * @param query 查询条件
     * @return 查询结果
     */
    @PostMapping(value = "/search")
    PagingVO<SysUserVO> search(@RequestBody SysUserQueryParam query);

    /**
     * 根据用户ID获取用户信息
     *
     * @param id 用户ID
     * @return 用户信息
     */
    @GetMapping(value = "/getById")
    SysUserDTO getById(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据用户ID集合获取用户列表
     *
     * @param ids 用户ID集合
     * @return 用户列表
     */
    @PostMapping(value = "/getByIds")
    List<SysUserVO> getByIds(@RequestBody List<Long> ids);

    /**
     * 根据用户账号获取用户信息
     *
     * @param username 用户账号
     * @return 用户信息
     */
    @GetMapping(value = "/getUserByUsername")
    SysUserDTO getUserByUsername(@RequestParam("username") @NotNull(message = "用户账号为空") String username);

    /**
     * 创建用户
     *
     * @param param 用户创建信息
     * @return 用户ID
     */
    @PostMapping(value = "/create")
    Long create(@RequestBody SysUserNewParam param);

    /**
     * 创建用户（指定密码）
     *
     * @param param 用户创建信息
     * @param password 用户密码
     * @return 用户ID
     */
    @PostMapping(value = "/createWithPwd")
    Long create(@RequestBody SysUserNewParam param, @RequestParam("password") @NotNull(message = "用户密码为空") String password);

    /**
     * 更新用户
     *
     * @param param 用户更新信息
     */
    @PostMapping(value = "/update")
    void update(@RequestBody SysUserUpdateParam param);

    /**
     * 切换用户状态
     *
     * @param id 用户ID
     * @return true：用户切换成启用状态；false：用户切换成禁用状态
     */
    @GetMapping(value = "/switchUserStatus")
    Boolean switchUserStatus(@RequestParam("id") @NotNull(message = "用户ID为空") Long id);

    /**
     * 批量切换用户状态
     *
     * @param param 用户状态信息
     */
    @PostMapping(value = "/batchSwitchUserStatus")
    void batchSwitchUserStatus(@RequestBody SysUserBatchSwitchParam param);

    /**
     * 根据用户账号获取用户的角色信息
     *
     * @param username 用户账号
     * @return 角色信息集合
     */
    @GetMapping(value = "/listRolesByUsername")
    Set<SysRoleVO> listRolesByUsername(@RequestParam("username") @NotNull(message = "用户账号为空") String username);

    /**
     * 获取当前用户信息
     *
     * @return 用户信息
     */
    @GetMapping(value = "/current")
    SysUserDTO current();

    /**
     * 获取当前用户的菜单信息
     *
     * @return 菜单信息集合
     */
    @GetMapping(value = "/currentMenu")
    List<SysPermissionVO> currentMenu();

    /**
     * 获取当前用户的操作权限
     *
     * @return 操作权限集合
     */
    @GetMapping(value = "/currentActions")
    Set<SysPermissionVO> currentActions();

    /**
     * 获取当前用户指定菜单下的操作权限
     *
     * @param menuId 菜单ID
     * @return 操作权限集合
     */
    @GetMapping(value = "/currentMenuActions")
    Set<SysPermissionVO> currentMenuActions(@RequestParam("menuId") @NotNull(message = "菜单ID为空") Long menuId);

    /**
     * 批量删除用户
     *
     * @param ids 用户ID集合
     */
    @DeleteMapping(value = "/deleteBatch")
    void deleteBatch(@RequestBody List<Long> ids);

    /**
     * 修改密码
     *
     * @param param 更新密码参数
     */
    @PostMapping(value = "/updatePassword")
    void updatePassword(@RequestBody SysPasswordUpdate param);

}
