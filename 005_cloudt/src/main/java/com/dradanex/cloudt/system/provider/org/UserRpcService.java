/*
 * Declares a Feign client for the cloudt-system user account endpoints under
 * /rpc/cloudt/system/v3/user, with every call returning a result wrapped in ApiResult. Writes
 * (upsert, update of password, enabled flag, mobile, email or outer key, adding or removing a user
 * type, delete) return ApiResult<Long>. Reads look users up by id, id list, username or query DTO,
 * or return a Boolean for an existence check. With @Validated on the interface, the javax
 * constraints on parameters (non-null id, non-blank username or user type, non-empty id list)
 * become part of each call's contract. Parameters marked required=false, such as pwd, identityId,
 * mobile, email and outerKey, may be passed as null.
 */
package com.dradanex.cloudt.system.provider.org;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户账号服务 RPC接口
 *
 */
@FeignClient(name = "cloudt-system",
        path = "/rpc/cloudt/system/v3/user")
@Validated
@DocumentedFeignApi(description = "用户账号服务")
public interface UserRpcService {

    String URI = "/rpc/cloudt/system/v3/user";

    /**
     * 新增、更新用户账号
     *
     * @param userDTO 用户账号DTO
     * @return 返回用户账号ID
     */
    @PostMapping(value = "/upsert")
    @DocumentedFeignApi(description = "新增、更新用户账号")
    ApiResult<Long> upsert(@RequestBody @Valid UserCreateDTO userDTO);

    /**
     * 更新密码
     *
     * @param id  用户ID
     * @param pwd 新密码
     */
    @PatchMapping(value = "/update/pwd")
    @DocumentedFeignApi(description = "更新用户密码")
    ApiResult<Long> updatePwd(
            @NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
            @RequestParam(name = "pwd", required = false) String pwd);

    /**
     * 更新启用状态
     *
     * @param id      用户ID
     * @param enabled 启用状态
     */
    @PatchMapping(value = "/update/enabled")
    @DocumentedFeignApi(description = "更新用户启用状态")
    ApiResult<Long> updateEnabled(
            @NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
            @NotNull(message = "启用状态为空") @RequestParam(name = "enabled") Boolean enabled);

    /**
     * 增加用户身份
     *
     * @param id         用户ID
     * @param userType   用户身份
     * @param identityId 用户身份ID
     */
    @PostMapping(value = "/userType/add")
    @DocumentedFeignApi(description = "增加用户身份")
    ApiResult<Long> addUserType(
            @NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
            @NotBlank(message = "用户身份为空") @RequestParam(name = "userType") String userType,
            @RequestParam(name = "identityId", required = false) String identityId);

    /**
     * 删除用户身份
     *
     * @param id         用户ID
     * @param userType   用户身份
     * @param identityId 用户身份ID
     */
    @PostMapping(value = "/userType/del")
    @DocumentedFeignApi(description = "删除用户身份")
    ApiResult<Long> removeUserType(
            @NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
            @NotBlank(message = "用户身份为空") @RequestParam(name = "userType") String userType,
            @RequestParam(name = "identityId", required = false) String identityId);

    /**
     * 删除用户
     *
     * @param id 用户ID
     */
    @DeleteMapping(value = "/delete")
    @DocumentedFeignApi(description = "删除用户")
    ApiResult<Long> delete(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id);

    /**
     * 根据用户ID获取用户信息
     *
     * @param id 用户ID
     * @return 用户信息
     */
    @GetMapping(value = "/getById")
    @DocumentedFeignApi(description = "根据用户ID获取用户信息")
    ApiResult<SysUserBasicDTO> getById(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id);

    /**
     * 根据用户登录号获取用户信息
     *
     * @param username 用户登录号
     * @return 用户信息
     */
    @GetMapping(value = "/getByUsername")
    @DocumentedFeignApi(description = "根据用户登录号获取用户信息")
    ApiResult<SysUserBasicDTO> getByUsername(@NotBlank(message = "登录号为空") @RequestParam(name = "username") String username);

    /**
     * 根据用户ID获取用户信息
     *
     * @param ids 用户ID
     * @return 用户信息列表
     */
    @PostMapping(value = "/getByIds")
    @DocumentedFeignApi(description = "根据用户ID获取用户信息")
    ApiResult<List<SysUserBasicDTO>> getByIds(@RequestBody @NotEmpty(message = "用户ID为空") List<Long> ids);

    /**
     * 根据用户账号获取用户ID
     *
     * @param username 用户账号
     * @return 用户ID
     */
    @GetMapping(value = "/getIdByUsername")
    @DocumentedFeignApi(description = "根据用户账号获取用户ID")
    ApiResult<Long> getIdByUsername(@NotBlank(message = "用户账号为空") @RequestParam(name = "username") String username);

    /**
     * 判断用户账号是否存在
     *
     * @param username 用户账号
     * @return boolean
     */
    @GetMapping(value = "/exists/username")
    @DocumentedFeignApi(description = "判断用户账号是否存在")
    ApiResult<Boolean> existsUsername(@NotBlank(message = "用户账号为空") @RequestParam(name = "username") String username);

    /**
     * 判断手机号是否存在
     *
     * @param mobile 用户手机号
     * @return boolean
     */
    @GetMapping(value = "/exists/mobile")
    @DocumentedFeignApi(description = "判断手机号是否存在")
    ApiResult<Boolean> existsMobile(@NotBlank(message = "手机号为空") @RequestParam(name = "mobile") String mobile);

    /**
     * 判断邮箱是否存在
     *
     * @param email 用户邮箱
     * @return boolean
     */
    @GetMapping(value = "/exists/email")
    @DocumentedFeignApi(description = "判断邮箱是否存在")
    ApiResult<Boolean> existsEmail(@NotBlank(message = "邮箱为空") @RequestParam(name = "email") String email);

    /**
     * 判断外部标识是否存在
     *
     * @param outerKey 外部标识
     * @return boolean
     */
    @GetMapping(value = "/exists/outerKey")
    @DocumentedFeignApi(description = "判断外部标识是否存在")
    ApiResult<Boolean> existsOuterKey(@NotBlank(message = "外部标识为空") @RequestParam(name = "outerKey") String outerKey);

    /**
     * 查询用户列表
     *
     * @param dto 用户查询参数
     * @return 用户列表
     */
    @PostMapping(value = "/query")
    @DocumentedFeignApi(description = "查询用户列表")
    ApiResult<List<SysUserBasicDTO>> queryUser(@NotNull @RequestBody UserQueryDTO dto);

    /**
     * 更新手机号
     *
     * @param id     用户ID
     * @param mobile 手机号
     */
    @PutMapping(value = "/update/mobile")
    @DocumentedFeignApi(description = "更新手机号")
    ApiResult<Long> updateMobile(@NotNull(message = "用户ID为空") @RequestParam("id") Long id,
                                 @RequestParam(name = "mobile", required = false) String mobile);

    /**
     * 更新邮箱
     *
     * @param id    用户ID
     * @param email 邮箱
     */
    @PutMapping(value = "/update/email")
    @DocumentedFeignApi(description = "更新邮箱")
    ApiResult<Long> updateEmail(@NotNull(message = "用户ID为空") @RequestParam("id") Long id,
                                @RequestParam(name = "email", required = false) String email);

    /**
     * 更新外部标识
     *
     * @param id      用户ID
     * @param outerKey 外部标识
     */
    @PutMapping(value = "/update/outerKey")
    @DocumentedFeignApi(description = "更新外部标识")
    ApiResult<Long> updateOuterKey(@NotNull(message = "用户ID为空") @RequestParam("id") Long id,
                                   @RequestParam(name = "outerKey", required = false) String outerKey);
}
