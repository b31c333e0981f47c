/*
 * Declares an OpenFeign client on the cloudt-system service for recording which terminal devices a
 * user is signed into, and for reading those sign-ins back. The three save methods post the same
 * SysUserTerminalSaveDTO to different paths: one general, one for signing in and one for signing
 * out. Each returns an ID wrapped in ApiResult. The three get methods return a user's terminals by
 * user ID or by username, or, for a batch of IDs, a map from user ID to terminal list.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.Terminal;
import com.dradanex.cloudt.system.dto.SysUserTerminalSaveDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户终端签入签出接口
 */
@FeignClient(
        name = "cloudt-system",
        path = SysUserTerminalRpcService.URI
)
@Validated
public interface SysUserTerminalRpcService {

    /**
     * Prefix for every path below; for example, getByUser becomes GET
     * /rpc/cloudt/system/userTerminal/getByUser with the userId query parameter.
     */
    String URI = "/rpc/cloudt/system/userTerminal";

    /**
     * 用户签入或签出终端
     *
     * @param param 签入或签出参数
     * @return ApiResult<Long> 保存后数据ID
     */
    @PostMapping("/save")
    ApiResult<Long> save(@RequestBody SysUserTerminalSaveDTO param);

    /**
     * 用户签入终端设备
     *
     * @param param 签入时的参数
     * @return ApiResult<Long> 返回签入时的签入ID
     */
    @PostMapping("/saveForAdd")
    ApiResult<Long> saveForAdd(@RequestBody SysUserTerminalSaveDTO param);

    /**
     * 用户签退终端设备
     *
     * @param param 签退时的参数
     * @return 签入ID
     */
    @PostMapping("/saveForReduce")
    ApiResult<Long> saveForReduce(@RequestBody SysUserTerminalSaveDTO param);

    /**
     * 获取用户当前签入的设备码
     *
     * @param userId 用户ID
     * @return 终端设备码
     */
    @GetMapping("/getByUser")
    ApiResult<List<Terminal>> getByUser(@RequestParam("userId") @NotNull(message = "用户ID为空") Long userId);

    /**
     * 获取用户当前签入的设备码
     *
     * @param username 用户账号
     * @return 终端设备码
     */
    @GetMapping("/getByUsername")
    ApiResult<List<Terminal>> getByUsername(@RequestParam("username") @NotNull(message = "用户账号为空") String username);

    /**
     * 通过用户ID列表获取多个设备码
     *
     * @param userIds 用户列表
     * @return 终端设备列表
     */
    @PostMapping("/getByUserIds")
    ApiResult<Map<Long, List<Terminal>>> getByUserIds(@RequestBody List<Long> userIds);

}
