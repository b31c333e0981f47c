/*
 * Declares an OpenFeign client to cloudt-system, deprecated for removal, that posts a
 * SysUserIdFlowRoleRpcParam and receives a bare list of user IDs with no ApiResult wrapper.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.param.SysUserIdFlowRoleRpcParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 用户流程角色关系RPC服务
 **/
@FeignClient(name = "cloudt-system", path = SysUserFlowRoleRpcService.URI)
@Validated
@Deprecated(forRemoval = true)
public interface SysUserFlowRoleRpcService {

    /**
     * Base path; the single call posts to /rpc/cloudt/system/userFlowRole/findUserIdsByFlowRoles.
     */
    String URI = "/rpc/cloudt/system/userFlowRole";

    /**
     * 根据流程角色编码列表获取用户ID列表
     *
     * @param queryParam
     */
    @PostMapping("/findUserIdsByFlowRoles")
    List<Long> findUserIdsByFlowRoles(@RequestBody SysUserIdFlowRoleRpcParam queryParam);

}
