package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysFlowRoleService;
import com.dradanex.cloudt.system.provider.dto.SysFlowRoleDTO;
import com.dradanex.cloudt.system.provider.dto.SysUserFlowRoleDTO;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：SysFlowRoleRpcService实现类，当前各方法均返回空结果
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/flowRole" ,produces = MediaType.APPLICATION_JSON_VALUE)
@Slf4j
public class SysFlowRoleRpcServiceImpl implements SysFlowRoleService {

    /**
     * 系统角色id查询角色信息
     *
     * @param id 系统角色id
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<SysFlowRoleDTO> get(Long id) {
        // Succeeds with null data, so callers must null-check the payload instead of relying on
        // the success flag.
        return ApiResult.ok(null);
    }

    /**
     * 系统角色id查询角色信息
     *
     * @param ids 系统角色id
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<List<SysFlowRoleDTO>> get(List<Long> ids) {
        // Succeeds with an empty list for any ids, including null or empty input.
        return ApiResult.ok(Collections.emptyList());
    }

    /**
     * 角色编码查询角色信息
     *
     * @param code 系统角色编码
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<SysFlowRoleDTO> getByCode(String code) {
        // Succeeds with null data for any code, so a missing role and an unknown code look the
        // same.
        return ApiResult.ok(null);
    }

    /**
     * 角色编码查询角色信息
     *
     * @param codes 系统角色编码
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<List<SysFlowRoleDTO>> getByCode(List<String> codes) {
        // Succeeds with an empty list for any codes.
        return ApiResult.ok(Collections.emptyList());
    }

    /**
     * 用户id查询用户流程角色信息
     *
     * @param userId 用户id
     * @return 用户流程角色信息
     */
    @Override
    public ApiResult<List<SysFlowRoleDTO>> getByUserId(Long userId) {
        // Succeeds with an empty list for any user id.
        return ApiResult.ok(Collections.emptyList());
    }

    /**
     * 用户id查询用户流程角色信息
     *
     * @param userIds 用户id
     * @return 用户流程角色信息
     */
    @Override
    public ApiResult<List<SysUserFlowRoleDTO>> getByUserId(List<Long> userIds) {
        // Succeeds with an empty list for any user ids.
        return ApiResult.ok(Collections.emptyList());
    }
}
