/*
 * Declares a Spring Cloud OpenFeign client for the user operations of the service registered as
 * cloudt-system. At runtime OpenFeign builds a proxy that turns each method call into an HTTP
 * request under the URI prefix. @RequestBody arguments go as the request body and @RequestParam
 * arguments as query parameters. The methods cover paging and lookups, creation and update, status
 * switching, role and permission queries for the current login, password changes and existence
 * checks. Where Spring method validation is enabled, @Validated with the javax.validation
 * annotations rejects null or blank arguments before a request is built. updatePassword and
 * changePasswordNoSec share one path and differ only by POST versus PUT.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysPasswordUpdate;
import com.dradanex.cloudt.system.param.SysUserBatchSwitchParam;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserQueryParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.provider.dto.SysUserRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysUserRpcDtoParam;
import com.dradanex.cloudt.system.provider.param.SysUserRpcSaveParam;
import com.dradanex.cloudt.system.vo.SysPermissionVO;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserVO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户服务接口
 */
@FeignClient(
        name = "cloudt-system",
        path = SysUserRpcService.URI
)
@Validated
@Deprecated(forRemoval = true, since = "3.2.0")
public interface SysUserRpcService {

    String URI = "/rpc/cloudt/system/user";

    /**
     * 搜索获取下一页用户列表
     *
     * @param param 查询条件
     * @return 用户分页列表
     */
    @PostMapping("/search")
    PagingVO<SysUserVO> search(@RequestBody SysUserQueryParam param);

    /**
     * 通过用户ID获取用户
     *
     * @param id 用户ID
     * @return 用户
     */
    @GetMapping("/getById")
    SysUserDTO getById(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 根据多个ID获取用户
     *
     * @param ids 用户ID列表
     * @return 用户列表
     */
    @PostMapping("/getByIds")
    List<SysUserVO> getByIds(@RequestBody List<Long> ids);

    /**
     * 添加用户，只保存基础用户，不保存密码。
     *
     * @param param 用户基础信息，不包含密码
     * @return 用户ID
     */
    @PostMapping("/create")
    Long create(@RequestBody SysUserNewParam param);

    /**
     * 添加用户及密码
     *
     * @param param         用户参数
     * @param encryptionPwd 用户密码
     * @return 返回用户ID
     */
    @PostMapping("/createWithPwd")
    Long create(@RequestBody SysUserNewParam param
            , @RequestParam("password") @NotNull(message = "用户密码为空") String encryptionPwd
    );

    /**
     * 更新用户
     *
     * @param param 更新用户的参数
     */
    @PostMapping("/update")
    void update(@RequestBody SysUserUpdateParam param);

    /**
     * 切换用户启用状态
     *
     * @param userId 用户ID
     * @return 返回切换后的用户状态
     */
    @GetMapping("/switchUserStatus")
    Boolean switchUserStatus(@RequestParam("id") @NotNull(message = "用户ID为空") Long userId);

    /**
     * 用户批量启用和恢复
     *
     * @param param 批量切换参数
     */
    @PostMapping("/batchSwitchUserStatus")
    void batchSwitchUserStatus(@RequestBody SysUserBatchSwitchParam param);

    /**
     * 根据用户名获取用户拥有的角色列表
     *
     * @param username 用户名
     * @return 角色Set, 去重
     */
    @GetMapping("/listRolesByUsername")
    Set<SysRoleVO> listRolesByUsername(@RequestParam("username") @NotNull(message = "用户账号为空") String username);

    /**
     * 获取当前登录用户
     *
     * @return 当前用户
     */
    @GetMapping("/current")
    SysUserDTO current();

    /**
     * 获取当前登录用户的菜单，返回的菜单格式为树级菜单
     *
     * @return 当前登录用户的菜单树
     */
    @GetMapping("/currentMenu")
    List<SysPermissionVO> currentMenu();

    /**
     * 获取当前登录用户的功能权限，返回的数据仅为所有菜单的功能按钮
     *
     * @return 功能按钮权限
     */
    @GetMapping("/currentActions")
    Set<SysPermissionVO> currentActions();

    /**
     * 获取当前登录用户的菜单功能按钮权限
     *
     * @param currentMenuId 当前菜单ID
     * @return 当前菜单底下的功能按钮
     */
    @GetMapping("/currentMenuActions")
    Set<SysPermissionVO> currentMenuActions(@RequestParam("menuId") @NotNull(message = "菜单ID为空") Long currentMenuId);

    /**
     * 批量删除用户
     *
     * @param ids 批量删除用户的ID列表
     */
    @DeleteMapping("/deleteBatch")
    void deleteBatch(@RequestBody List<Long> ids);

    /**
     * 修改密码
     *
     * @param param 修改密码时的参数
     */
    @PostMapping("/updatePassword")
    void updatePassword(@RequestBody SysPasswordUpdate param);

    /**
     * 修改指定用户的密码; 该操作放过了原密码及安全策略的相关校验
     *
     * @param userId 需要修改密码的用户ID，不允许为空
     * @param pwd    需要修改的新密码，允许为空
     */
    @PutMapping("/updatePassword")
    void changePasswordNoSec(
            @RequestParam("userId") @NotNull(message = "用户ID为空") Long userId, 
            @RequestParam(value = "pwd", required = false) String pwd
    );

    /**
     * 修改用户微信标识
     *
     * @param userName  用户的登录号
     * @param newOpenId 新的openId
     * @return ApiResult<String> 返回的是新的openId
     */
    @GetMapping("/updateUserWechatOpenid")
    ApiResult<String> updateUserWechatOpenid(
            @RequestParam("userName") @NotBlank(message = "登录号不能为空") String userName,
            @RequestParam(value = "openid", required = false) String newOpenId);

    /**
     * 通过搜索条件查询用户信息
     *
     * @param param 查询条件
     * @return 用户信息
     */
    @PostMapping("/findUserRpcDtoByParam")
    List<SysUserRpcDTO> findUserRpcDtoByParam(@RequestBody SysUserRpcDtoParam param);

    /**
     * Sends the account save parameters as the request body and returns the reply wrapped in
     * ApiResult with an untyped payload, so callers must inspect or cast the data themselves.
     */
    @PostMapping("/sysUserAccountCreate")
    ApiResult<Object> sysUserAccountCreate(@RequestBody SysUserRpcSaveParam param);

    /**
     * The createWithPwd variant only rejects a null password and returns a bare ID. This one also
     * rejects an empty or whitespace-only password and wraps the new user's ID in ApiResult.
     */
    @PostMapping("/sysUserCreate")
    ApiResult<Long> sysUserCreate(@RequestBody SysUserNewParam param, @RequestParam(name = "password") @NotBlank(message = "密码为空") String password);

    /**
     * Returns the matching user ID wrapped in ApiResult. A username with no non-whitespace
     * character fails validation.
     */
    @GetMapping("/getUserIdByUsername")
    ApiResult<Long> getUserIdByUsername(@RequestParam(name = "username") @NotBlank(message = "用户名为空") String username);

    /**
     * This lookup and the ones below, by mobile, email, ID, WeChat openid and account, each send
     * one non-blank query parameter. They return the matched user wrapped in ApiResult, whereas
     * getById and current return SysUserDTO directly.
     */
    @GetMapping("/getUserByUsername")
    ApiResult<SysUserDTO> getUserByUsername(@RequestParam(name = "username") @NotBlank(message = "用户名为空") String username);

    @GetMapping("/getUserByMobile")
    ApiResult<SysUserDTO> getUserByMobile(@RequestParam(name = "mobile") @NotBlank(message = "手机号为空") String mobile);

    @GetMapping("/getUserByEmail")
    ApiResult<SysUserDTO> getUserByEmail(@RequestParam(name = "email") @NotBlank(message = "邮箱为空") String email);

    /**
     * The user ID travels as a String in the userId query parameter. A value such as 42 is checked
     * only for being non-blank, not for being a number, and goes out as userId=42.
     */
    @GetMapping("/getUserById")
    ApiResult<SysUserDTO> getUserById(@RequestParam(name = "userId") @NotBlank(message = "用户ID为空") String userId);

    /**
     * The query parameter sent is wechatOpenid, taken from the annotation, whatever the Java
     * argument is called.
     */
    @GetMapping("/getUserByWechatOpenid")
    ApiResult<SysUserDTO> getUserByWechatOpenid(@RequestParam(name = "wechatOpenid") @NotBlank(message = "微信号为空") String userId);

    /**
     * Looks up by a generic account value sent in the account query parameter; the server decides
     * which user fields it matches.
     */
    @GetMapping("/getUserByAccount")
    ApiResult<SysUserDTO> getUserByAccount(@RequestParam(name = "account") @NotBlank(message = "账号为空")  String account);

    /**
     * Returns a bare Boolean, not an ApiResult, telling whether a user with this name exists.
     */
    @GetMapping("/existsByUserName")
    Boolean existsByUserName(@RequestParam(name = "userName") @NotBlank(message = "用户名为空") String userName);

    /**
     * Same shape as existsByUserName, keyed by mobile number in the mobile query parameter.
     */
    @GetMapping("/existsByUserMobile")
    Boolean existsByUserMobile(@RequestParam(name = "mobile") @NotBlank(message = "手机号为空") String mobile);
}
