package com.dradanex.cloudt.authorization.rpc;

import com.dradanex.cloudt.authorization.Application;
import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 用户推送接口
 */
@FeignClient(
        name = Application.NAME,
        path = AuthUserTransferRpcService.URI
)
@Validated
public interface AuthUserTransferRpcService {
    /** 资源路径 */
    String URI = Application.URI_PREFIX + "/user";

    /**
     * 录入/更新用户
     *
     * @param platformCode 平台编号
     * @param user         用户模型
     * @return 录入用户ID
     */
    @PostMapping("/upsertUser")
    ApiResult<Long> upsertUser(@RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
                               @RequestBody @Valid @NotNull(message = "用户信息为空") AuthUserDTO user);

    /**
     * 用户账号批量录入
     *
     * @param rollBackAllOnException 异常时全部回滚：true：是，false：否
     * @param platformCode           平台编号
     * @param users                  用户模型
     * @return 用户ID
     */
    @PostMapping("/upsertUser/batch")
    ApiResult<Map<String, Long>> upsertUserBatch(
            @RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
            @RequestParam(value = "rollBackAllOnException", defaultValue = "false")
                    Boolean rollBackAllOnException,
            @RequestBody @Valid @NotEmpty(message = "用户信息为空") List<AuthUserDTO> users);

    /**
     * 更新用户enabled
     *
     * @param platformCode 平台编号
     * @param userId       用户ID
     * @param enabled      是否激活
     * @return 用户ID
     */
    @PatchMapping("/update/enabled")
    ApiResult<Long> updateEnabled(@RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
                                  @RequestParam("userId") @NotNull(message = "用户账号ID为空") Long userId,
                                  @RequestParam("enabled") @NotNull(message = "启用状态为空") Boolean enabled);

    /**
     * 更新用户密码
     *
     * @param platformCode 平台编号
     * @param userId       用户ID
     * @param password     密码
     * @return 用户ID
     */
    @PatchMapping(value = "/update/pwd", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    ApiResult<Long> updatePassword(@RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
                                   @RequestParam("userId") @NotNull(message = "用户账号ID为空") Long userId,
                                   @RequestPart("pd") @NotBlank(message = "密码为空") String password);

    /**
     * 更新用户过期时间
     *
     * @param platformCode 平台编号
     * @param userId       用户ID
     * @param expiredTime  过期时间
     * @return 用户ID
     */
    @PatchMapping("/update/expiredTime")
    ApiResult<Long> updateExpiredTime(
            @RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
            @RequestParam("userId") @NotNull(message = "用户账号ID为空") Long userId,
            @RequestParam(value = "expiredTime", required = false) String expiredTime);

    /**
     * 更新用户密码过期时间
     *
     * @param platformCode 平台编号
     * @param userId       用户ID
     * @param expiredTime  过期时间
     * @return 用户ID
     */
    @PatchMapping("/update/pwd/expiredTime")
    ApiResult<Long> updatePwdExpiredTime(
            @RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
            @RequestParam("userId") @NotNull(message = "用户账号ID为空") Long userId,
            @RequestParam(value = "expiredTime", required = false) String expiredTime);

    /**
     * 删除用户
     *
     * @param platformCode 平台编号
     * @param userId       用户ID
     * @return 用户ID
     */
    @DeleteMapping("/delete")
    ApiResult<Long> delete(@RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
                           @RequestParam("userId") @NotNull(message = "用户账号ID为空") Long userId);

    /**
     * 获取用户信息
     *
     * @param platformCode 平台编号
     * @param userId       用户ID
     * @return 用户信息
     */
    @GetMapping("/getUser")
    ApiResult<AuthUserDTO> getUser(@RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
                                   @RequestParam("userId") @NotNull(message = "用户账号ID为空") Long userId);

    /**
     * 获取用户信息
     *
     * @param platformCode 平台编号
     * @param userIds      用户编号
     * @return 用户信息
     */
    @PostMapping("/getUserList")
    ApiResult<List<AuthUserDTO>> getUserList(@RequestParam("platformCode") @NotBlank(message = "平台编码为空") String platformCode,
                                             @RequestBody @NotEmpty(message = "用户账号ID为空") List<Long> userIds);

}
