/*
 * Declares a remote contract, marked for removal, that returns user IDs for the business flow
 * roles given in a SysUserIdFlowRoleRpcParam request body.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.system.param.SysUserIdFlowRoleRpcParam;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 用户已为单业务则要将用户对应人员对应组织的业务岗找出来。
 * 用户为多业务身份，则将各自不同身份上对应人员对应组织的业务岗找出来。
 */
@Validated
@Unicom(domain = "system", path = SysUserFlowRoleRpcService.URI)
@Deprecated(forRemoval = true)
public interface SysUserFlowRoleRpcService {
    String URI = "/rpc/cloudt/system/userFlowRole";

    /**
     * 根据业务流程角色查询用户ID
     *
     * @return 用户ID
     */
    @PostMapping(value = "/findUserIdsByFlowRoles")
    List<Long> findUserIdsByFlowRoles(@RequestBody SysUserIdFlowRoleRpcParam param);
}
