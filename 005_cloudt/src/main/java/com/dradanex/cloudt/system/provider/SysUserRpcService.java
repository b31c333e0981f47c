/*
 * Declares a Spring Cloud OpenFeign client for the "cloudt-system" service: a caller injects this
 * interface, and each method call becomes an HTTP request to URI plus that method's own path.
 * Parameters marked @RequestBody are sent as the JSON body, and @RequestParam values go out as
 * named query parameters. The @NotNull and @NotBlank annotations declare which arguments are
 * required, and @Validated marks the interface for Spring's method-level validation. Calls share
 * no state and need no order. The current* methods take no user argument, so which user they
 * describe is decided on the remote side from the request.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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
 * Because forRemoval is true, the compiler gives a removal warning at each use of this interface.
 * No contextId is set, so Spring Cloud OpenFeign keys this client's bean and its configuration
 * context on the service name "cloudt-system" alone. Any other client for the same service
 * therefore needs its own contextId to sit beside this one, as the tenant client does.
 */
@Deprecated(forRemoval = true, since = "3.2.0")
@DocumentedFeignApi(description = "USER服务")
@FeignClient(path = SysUserRpcService.URI, name = "cloudt-system")
@Validated
public interface SysUserRpcService {
    /**
     * Every mapping below is resolved under this prefix, so getById(5L) becomes GET
     * /rpc/cloudt/system/user/getById?id=5. Two paths are mapped twice and are told apart only by
     * HTTP method: "/updatePassword" is POST for updatePassword and PUT for changePasswordNoSec.
     * The two create overloads differ by path, "/create" versus "/createWithPwd", and the overload
     * that takes a password sends it as a query parameter rather than in the body.
     */
    String URI = "/rpc/cloudt/system/user";

    /**
     * 根据查询条件检索用户信息
     * @param param
     * @return
     */
    @PostMapping("/search")
    @DocumentedFeignApi(description = "根据查询条件检索用户信息")
    PagingVO<SysUserVO> search(@RequestBody SysUserQueryParam param);

    /**
     * 查询用户信息
     * @param id
     * @return
     */
    @GetMapping("/getById")
    @DocumentedFeignApi(description = "查询用户信息")
    SysUserDTO getById(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 批量查询用户信息
     * @param ids
     * @return
     */
    @PostMapping("/getByIds")
    @DocumentedFeignApi(description = "批量查询用户信息")
    List<SysUserVO> getByIds(@RequestBody List<Long> ids);

    /**
     * 创建新用户
     *
     * @param param 创建参数
     * @return 新用户ID
     */
    @PostMapping("/create")
    @DocumentedFeignApi(description = "创建新用户")
    Long create(@RequestBody SysUserNewParam param);

    /**
     * 创建新用户，带密码
     *
     * @param param    创建参数
     * @param password 用户密码
     * @return 新用户ID
     */
    @PostMapping("/createWithPwd")
    @DocumentedFeignApi(description = "创建新用户，带密码")
    Long create(@RequestBody SysUserNewParam param,
                @RequestParam("password") @NotNull(message = "用户密码为空") String password);

    /**
     * 更新用户
     *
     * @param param 更新参数
     */
    @PostMapping("/update")
    @DocumentedFeignApi(description = "更新用户")
    void update(@RequestBody SysUserUpdateParam param);

    /**
     * 切换用户状态
     *
     * @param id 用户Id
     */
    @GetMapping("/switchUserStatus")
    @DocumentedFeignApi(description = "查找用户")
    Boolean switchUserStatus(@RequestParam("id") @NotNull(message = "用户ID为空") Long id);

    /**
     * 用户 批量启用/禁用
     *
     * @param param 请求参数
     */
    @PostMapping("/batchSwitchUserStatus")
    @DocumentedFeignApi(description = "用户 批量启用/禁用")
    void batchSwitchUserStatus(@RequestBody SysUserBatchSwitchParam param);

    /**
     * 查询用户角色
     *
     * @param username 用户账号
     * @return 用户角色集合
     */
    @GetMapping("/listRolesByUsername")
    @DocumentedFeignApi(description = "查询用户角色")
    Set<SysRoleVO> listRolesByUsername(@RequestParam("username") @NotNull(message = "用户账号为空") String username);

    /**
     * 获取当前登录用户
     *
     * @return 用户信息
     */
    @GetMapping("/current")
    @DocumentedFeignApi(description = "获取当前登录用户")
    SysUserDTO current();

    /**
     * 获取当前登录用户
     *
     * @return 具备权限的菜单
     */
    @GetMapping("/currentMenu")
    @DocumentedFeignApi(description = "获取当前登录用户权限菜单")
    List<SysPermissionVO> currentMenu();

    /**
     * 获取当前登录用户权限按钮
     *
     * @return 按钮权限列表
     */
    @GetMapping("/currentActions")
    @DocumentedFeignApi(description = "获取当前登录用户权限按钮")
    Set<SysPermissionVO> currentActions();

    /**
     * 获取当前登录用户权限菜单下按钮
     *
     * @return 按钮权限列表
     */
    @GetMapping("/currentMenuActions")
    @DocumentedFeignApi(description = "获取当前登录用户权限菜单下按钮")
    Set<SysPermissionVO> currentMenuActions(@RequestParam("menuId") @NotNull(message = "菜单ID为空") Long menuId);

    /**
     * 批量删除用户
     *
     * @param ids 用户Id
     */
    @DeleteMapping("/deleteBatch")
    @DocumentedFeignApi(description = "批量删除用户")
    void deleteBatch(@RequestBody List<Long> ids);

    /**
     * 更新密码
     *
     * @param param 更新密码参数
     */
    @PostMapping("/updatePassword")
    @DocumentedFeignApi(description = "更新密码")
    void updatePassword(@RequestBody SysPasswordUpdate param);

    /**
     * 更新密码
     *
     * @param pwd    原始密码
     * @param userId 用户id
     */
    @PutMapping("/updatePassword")
    @DocumentedFeignApi(description = "更新密码")
    void changePasswordNoSec(@RequestParam("userId") @NotNull(message = "用户ID为空") Long userId,
                             @RequestParam(value = "pwd", required = false) String pwd);

    /**
     * This is a GET whose userName query parameter must be non-blank. The openid parameter is
     * marked not required, so calling with a null openid is allowed, and how the server treats
     * that is decided remotely. The outcome comes back wrapped in ApiResult, unlike update and
     * deleteBatch, which return nothing.
     */
    @DocumentedFeignApi(description = "更新用户绑定的微信id")
    @GetMapping("/updateUserWechatOpenid")
    ApiResult<String> updateUserWechatOpenid(@RequestParam(name = "userName") @NotBlank(message = "登录号不能为空") String userName, @RequestParam(name = "openid",required = false) String openid);

    /**
     * 根据查询条件检索用户信息
     * @param param
     * @return
     */
    @PostMapping("/findUserRpcDtoByParam")
    @DocumentedFeignApi(description = "查询用户信息")
    List<SysUserRpcDTO> findUserRpcDtoByParam(@RequestBody SysUserRpcDtoParam param);

    /**
     * 第三方，创建用户账号，创建的默认来源为 oth
     * @param param
     * @return
     */
    @PostMapping("/sysUserAccountCreate")
    @DocumentedFeignApi(description = "第三方，创建用户账号，创建的默认来源为 oth")
    ApiResult<Object> sysUserAccountCreate(@RequestBody SysUserRpcSaveParam param);

    @PostMapping("/sysUserCreate")
    @DocumentedFeignApi(description = "用户创建接口")
    ApiResult<Long> sysUserCreate(@RequestBody SysUserNewParam param,
                                  @RequestParam(name = "password") @NotBlank(message = "密码为空") String password);

    /**
     * 根据用户名获取用户ID
     * @param username 用户名
     * @return 用户ID
     */
    @GetMapping("/getUserIdByUsername")
    @DocumentedFeignApi(description = "根据用户名获取用户ID")
    ApiResult<Long> getUserIdByUsername(@RequestParam(name = "username") @NotBlank(message = "用户名为空") String username);

    /**
     * 根据用户账号查询用户详细信息
     * @param username 用户名
     * @return 用户信息
     */
    @GetMapping("/getUserByUsername")
    @DocumentedFeignApi(description = "根据用户账号查询用户详细信息")
    ApiResult<SysUserDTO> getUserByUsername(@RequestParam(name = "username") @NotBlank(message = "用户名为空") String username);

    /**
     * 根据用户手机号查询用户详细信息
     * @param mobile 手机号
     * @return 用户信息
     */
    @GetMapping("/getUserByMobile")
    @DocumentedFeignApi(description = "根据用户手机号查询用户详细信息")
    ApiResult<SysUserDTO> getUserByMobile(@RequestParam(name = "mobile") @NotBlank(message = "手机号为空") String mobile);
    /**
     * 根据用户邮箱查询用户详细信息
     * @param email 邮箱
     * @return 用户信息
     */
    @GetMapping("/getUserByEmail")
    @DocumentedFeignApi(description = "根据用户邮箱查询用户详细信息")
    ApiResult<SysUserDTO> getUserByEmail(@RequestParam(name = "email") @NotBlank(message = "邮箱为空") String email);

    /**
     * 根据用户ID查询用户详细信息
     * @param userId 用户ID
     * @return 用户信息
     */
    @GetMapping("/getUserById")
    @DocumentedFeignApi(description = "根据用户ID查询用户详细信息")
    ApiResult<SysUserDTO> getUserById(@RequestParam(name = "userId") @NotBlank(message = "用户ID为空") String userId);
    /**
     * 根据用户微信号查询用户详细信息
     * @param wechatOpenid 微信号
     * @return 用户信息
     */
    @GetMapping("/getUserByWechatOpenid")
    @DocumentedFeignApi(description = "根据用户微信号查询用户详细信息")
    ApiResult<SysUserDTO> getUserByWechatOpenid(@RequestParam(name = "wechatOpenid") @NotBlank(message = "微信号为空") String wechatOpenid);
    /**
     * 根据用户账号查询用户详细信息
     * @param account 账号信息
     * @return 用户信息
     */
    @GetMapping("/getUserByAccount")
    @DocumentedFeignApi(description = "账号为空")
    ApiResult<SysUserDTO> getUserByAccount(@RequestParam(name = "account") @NotBlank(message = "账号为空")String account);


    /**
     * 用户名是否存在
     * @param userName
     * @return
     */
    @GetMapping("/existsByUserName")
    @DocumentedFeignApi(description = "用户名是存在")
    Boolean existsByUserName(@RequestParam(name = "userName") @NotBlank(message = "用户名为空") String userName);

    /**
     * 手机号是否存在
     * @param mobile
     * @return
     */
    @GetMapping("/existsByUserMobile")
    @DocumentedFeignApi(description = "手机号是存在")
    Boolean existsByUserMobile(@RequestParam(name = "mobile") @NotBlank(message = "手机号为空") String mobile);
}
