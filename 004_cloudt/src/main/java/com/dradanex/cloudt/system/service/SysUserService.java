/*
 * Declares an OpenFeign HTTP client for user operations on the service registered as
 * cloudt-system. Feign builds the implementation at runtime, and each call becomes a request to
 * URI plus the method's mapping: getById(5) sends GET
 * /rpc/cloudt/system/deprecated/user/getById?id=5. Query, create and update parameters and ID
 * lists travel as the JSON body, while scalars travel as named query parameters. The two create
 * overloads need distinct paths, /create and /createWithPwd, so that the server can tell them
 * apart. The current* methods carry no user identity in their arguments.
 */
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

import java.util.List;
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
 * 系统用户基本服务
 *
 */
@Deprecated(forRemoval = true, since = "3.6")
@FeignClient(
        name = "cloudt-system",
        path = SysUserService.URI
)
@Validated
public interface SysUserService {
    /**
     * Feign puts this base path in front of every mapping below, so it must match the path the
     * provider exposes, and changing it moves all requests at once. The annotation can reference
     * it because interface fields are implicitly public static final compile-time constants. The
     * "deprecated" segment keeps these routes apart from other user endpoints under
     * /rpc/cloudt/system.
     */
    String URI = "/rpc/cloudt/system/deprecated/user";

    /**
     * 查询
     *
     * @param queryParam 查询条件
     * @return 分页结果
     */
    @PostMapping("/search")
    PagingVO<SysUserVO> search(@RequestBody SysUserQueryParam queryParam);

    /**
     * 根据用户ID查询用户信息
     *
     * @param id 用户ID
     * @return 用户信息
     */
    @GetMapping("/getById")
    SysUserDTO getById(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据用户ID列表查询用户信息列表
     *
     * @param ids 用户ID列表
     * @return 用户信息列表
     */
    @PostMapping("/getByIds")
    List<SysUserVO> getByIds(@RequestBody List<Long> ids);
    /**
     * 根据用户账号查询用户信息
     *
     * @param username 用户账号
     * @return 用户信息
     */
    @GetMapping("/getUserByUsername")
    SysUserDTO getUserByUsername(
            @RequestParam("username") @NotNull(message = "用户账号为空") String username
    );

    /**
     * 根据新增参数创建用户
     *
     * @param param 创建参数
     * @return 用户ID
     */
    @PostMapping("/create")
    Long create(@RequestBody SysUserNewParam param);

    /**
     * 根据新增参数创建用户
     *
     * @param param 创建参数
     * @param password 用户密码
     * @return 用户ID
     */
    @PostMapping("/createWithPwd")
    Long create(
            @RequestBody SysUserNewParam param,
            @RequestParam("password") @NotNull(message = "用户密码为空") String password
    );

    /**
     * 根据修改参数更新用户
     *
     * @param param 修改参数
     */
    @PostMapping("/update")
    void update(@RequestBody SysUserUpdateParam param);

    /**
     * 切换用户数据状态
     *
     * @param id 用户ID
     */
    @GetMapping("/switchUserStatus")
    Boolean switchUserStatus(@RequestParam("id") @NotNull(message = "用户ID为空") Long id);

    /**
     * 批量切换用户状态
     *
     * @param param 用户状态参数
     */
    @PostMapping("/batchSwitchUserStatus")
    void batchSwitchUserStatus(@RequestBody SysUserBatchSwitchParam param);

    /**
     * 根据用户账号查询角色列表
     *
     * @param username 用户账号
     * @return 用户角色信息列表
     */
    @GetMapping("/listRolesByUsername")
    Set<SysRoleVO> listRolesByUsername(
            @RequestParam("username") @NotNull(message = "用户账号为空") String username
    );

    /**
     * 获取当前用户信息
     *
     * @return 当前用户信息
     */
    @GetMapping("/current")
    SysUserDTO current();

    /**
     * 获取当前用户菜单列表信息
     *
     * @return 当前用户菜单列表
     */
    @GetMapping("/currentMenu")
    List<SysPermissionVO> currentMenu();

    /**
     * 获取当前用户所有按钮权限列表
     *
     * @return 当前用户所有按钮权限列表
     */
    @GetMapping("/currentActions")
    Set<SysPermissionVO> currentActions();

    /**
     * 获取当前用户相同菜单下按钮列表
     *
     * @return 当前用户相同菜单下按钮列表
     */
    @GetMapping("/currentMenuActions")
    Set<SysPermissionVO> currentMenuActions(@RequestParam("menuId") @NotNull(message = "菜单ID为空") Long menuId);

    /**
     * 根据用户ID批量删除
     *
     * @param ids ID列表
     */
    @DeleteMapping("/deleteBatch")
    void deleteBatch(@RequestBody List<Long> ids);

    /**
     * 修改用户密码
     * @param updateModel 密码参数
     */
    @PostMapping("/updatePassword")
    void updatePassword(@RequestBody SysPasswordUpdate updateModel);

}
