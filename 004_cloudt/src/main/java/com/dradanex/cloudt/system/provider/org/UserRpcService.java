/*
 * Declares a Feign client for user accounts on "cloudt-system". It covers create-or-update,
 * single-field updates, adding and removing user types, deletion, lookups, existence checks and a
 * filtered query. Every write returns an ApiResult<Long>. getById, getByUsername, getByIds and
 * queryUser return SysUserBasicDTO. The getUserBy* lookups, described as detailed, return
 * SysUserDTO instead.
 */
package com.dradanex.cloudt.system.provider.org;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;
import com.dradanex.cloudt.system.dto.req.UserCreateDTO;
import com.dradanex.cloudt.system.dto.req.UserQueryDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;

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

@Validated
@FeignClient(
        name = "cloudt-system",
        path = UserRpcService.URI
)
@DocumentedFeignApi(description = "用户账号服务")
public interface UserRpcService {

    /**
     * Versioned base path for every mapping; for example, delete becomes DELETE
     * /rpc/cloudt/system/v3/user/delete?id=....
     */
    String URI = "/rpc/cloudt/system/v3/user";

    /**
     * A single endpoint covers both create and update. The receiving service decides from the body
     * which of the two happens.
     */
    @PostMapping("/upsert")
    @DocumentedFeignApi(description = "新增、更新用户账号")
    ApiResult<Long> upsert(@RequestBody @Valid final UserCreateDTO userCreate);

    /**
     * Only id is required. pwd is optional, so a null password passes this client's constraints.
     */
    @PatchMapping("/update/pwd")
    @DocumentedFeignApi(description = "更新用户密码")
    ApiResult<Long> updatePwd(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
                              @RequestParam(name = "pwd", required = false) String pwd);

    @PatchMapping("/update/enabled")
    @DocumentedFeignApi(description = "更新用户启用状态")
    ApiResult<Long> updateEnabled(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
                                  @NotNull(message = "启用状态为空") @RequestParam(name = "enabled") Boolean enabled);

    /**
     * identityId is optional and qualifies userType. removeUserType takes the same three
     * parameters, and both operations use POST.
     */
    @PostMapping("/userType/add")
    @DocumentedFeignApi(description = "增加用户身份")
    ApiResult<Long> addUserType(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
                                @NotBlank(message = "用户身份为空") @RequestParam(name = "userType") String userType,
                                @RequestParam(name = "identityId", required = false) String identityId);

    @PostMapping("/userType/del")
    @DocumentedFeignApi(description = "删除用户身份")
    ApiResult<Long> removeUserType(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id,
                                   @NotBlank(message = "用户身份为空") @RequestParam(name = "userType") String userType,
                                   @RequestParam(name = "identityId", required = false) String identityId);

    /**
     * The ID goes as a query parameter, not in a body.
     */
    @DeleteMapping("/delete")
    @DocumentedFeignApi(description = "删除用户")
    ApiResult<Long> delete(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id);

    /**
     * Uses query parameter "id" and returns SysUserBasicDTO. getUserById uses "userId" and returns
     * SysUserDTO, so the two are not interchangeable.
     */
    @GetMapping("/getById")
    @DocumentedFeignApi(description = "根据用户ID获取用户信息")
    ApiResult<SysUserBasicDTO> getById(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id);

    @GetMapping("/getByUsername")
    @DocumentedFeignApi(description = "根据用户登录号获取用户信息")
    ApiResult<SysUserBasicDTO> getByUsername(@NotBlank(message = "登录号为空") @RequestParam(name = "username") String username);

    @PostMapping("/getByIds")
    @DocumentedFeignApi(description = "根据用户ID获取用户信息")
    ApiResult<List<SysUserBasicDTO>> getByIds(@RequestBody @NotEmpty(message = "用户ID为空") List<Long> ids);

    /**
     * Returns only the ID. For the same username, getByUsername and getUserByUsername return the
     * basic and the detailed record respectively.
     */
    @GetMapping("/getIdByUsername")
    @DocumentedFeignApi(description = "根据用户账号获取用户ID")
    ApiResult<Long> getIdByUsername(@NotBlank(message = "用户账号为空") @RequestParam(name = "username") String username);

    @GetMapping("/getUserByUsername")
    @DocumentedFeignApi(description = "根据用户账号查询用户详细信息")
    ApiResult<SysUserDTO> getUserByUsername(@RequestParam(name = "username") @NotBlank(message = "用户名为空") String username);

    /**
     * Same pattern as getUserByUsername, keyed by one required, non-blank mobile number.
     */
    @GetMapping("/getUserByMobile")
    @DocumentedFeignApi(description = "根据用户手机号查询用户详细信息")
    ApiResult<SysUserDTO> getUserByMobile(@RequestParam(name = "mobile") @NotBlank(message = "手机号为空") String mobile);

    /**
     * Same pattern, keyed by one required, non-blank email.
     */
    @GetMapping("/getUserByEmail")
    @DocumentedFeignApi(description = "根据用户邮箱查询用户详细信息")
    ApiResult<SysUserDTO> getUserByEmail(@RequestParam(name = "email") @NotBlank(message = "邮箱为空") String email);

    @GetMapping("/getUserById")
    @DocumentedFeignApi(description = "根据用户ID查询用户详细信息")
    ApiResult<SysUserDTO> getUserById(@RequestParam(name = "userId") @NotNull(message = "用户ID为空") Long userId);

    /**
     * Both appId and openId must be non-blank, so the lookup is always keyed by the pair, never by
     * openId alone.
     */
    @GetMapping("/getUserByOpenid")
    @DocumentedFeignApi(description = "根据用户微信号查询用户详细信息")
    ApiResult<SysUserDTO> getUserByOpenid(@RequestParam(name = "appId") @NotBlank(message = "appId为空") String appId,
                                          @RequestParam(name = "openId") @NotBlank(message = "openId为空") String openId);

    /**
     * Each exists* method takes one non-blank value and returns only a Boolean, without fetching
     * the record.
     */
    @GetMapping("/exists/username")
    @DocumentedFeignApi(description = "判断用户账号是否存在")
    ApiResult<Boolean> existsUsername(@NotBlank(message = "用户账号为空") @RequestParam(name = "username") String username);

    @GetMapping("/exists/mobile")
    @DocumentedFeignApi(description = "判断手机号是否存在")
    ApiResult<Boolean> existsMobile(@NotBlank(message = "手机号为空") @RequestParam(name = "mobile") String mobile);

    @GetMapping("/exists/email")
    @DocumentedFeignApi(description = "判断邮箱是否存在")
    ApiResult<Boolean> existsEmail(@NotBlank(message = "邮箱为空") @RequestParam(name = "email") String email);

    /**
     * Checks the same outerKey value that updateOuterKey writes.
     */
    @GetMapping("/exists/outerKey")
    @DocumentedFeignApi(description = "判断外部标识是否存在")
    ApiResult<Boolean> existsOuterKey(@NotBlank(message = "外部标识为空") @RequestParam(name = "outerKey") String outerKey);

    @PostMapping("/query")
    @DocumentedFeignApi(description = "查询用户列表")
    ApiResult<List<SysUserBasicDTO>> queryUser(@NotNull @RequestBody UserQueryDTO query);

    /**
     * id is required and mobile is optional. The receiving service decides what an absent mobile
     * means.
     */
    @PutMapping("/update/mobile")
    @DocumentedFeignApi(description = "更新手机号")
    ApiResult<Long> updateMobile(@NotNull(message = "用户ID为空") @RequestParam("id") Long id,
                                 @RequestParam(name = "mobile", required = false) String mobile);

    /**
     * Same shape as updateMobile: id is required, and an absent email is passed through for the
     * service to handle.
     */
    @PutMapping("/update/email")
    @DocumentedFeignApi(description = "更新邮箱")
    ApiResult<Long> updateEmail(@NotNull(message = "用户ID为空") @RequestParam("id") Long id,
                                @RequestParam(name = "email", required = false) String email);

    /**
     * Same shape again. outerKey may be absent, and only id is constrained.
     */
    @PutMapping("/update/outerKey")
    @DocumentedFeignApi(description = "更新外部标识")
    ApiResult<Long> updateOuterKey(@NotNull(message = "用户ID为空") @RequestParam("id") Long id,
                                   @RequestParam(name = "outerKey", required = false) String outerKey);

}
