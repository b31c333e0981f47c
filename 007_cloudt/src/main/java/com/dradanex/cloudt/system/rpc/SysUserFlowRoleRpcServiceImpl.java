/*
 * Finds the users who hold given workflow roles over RPC. When there is nothing to match, it
 * returns an empty list without touching the repository; otherwise it delegates to
 * UserFlowRoleRepoProc.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.system.param.SysUserIdFlowRoleRpcParam;
import com.dradanex.cloudt.system.service.SysUserFlowRoleRpcService;
import com.dradanex.cloudt.system.service.repo.UserFlowRoleRepoProc;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：SysUserFlowRoleService RPC服务实现类
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/userFlowRole" ,produces = MediaType.APPLICATION_JSON_VALUE)
@Slf4j
public class SysUserFlowRoleRpcServiceImpl implements SysUserFlowRoleRpcService {

    @Autowired
    private UserFlowRoleRepoProc userFlowRoleRepoProc;

    @Override
    public List<Long> findUserIdsByFlowRoles(SysUserIdFlowRoleRpcParam param) {
        // A null parameter, or a null or empty role-code list, short-circuits to an immutable
        // empty list.
        if (param == null || CollectionUtils.isEmpty(param.getFlowRoleCodes())) {
            return Collections.emptyList();
        }
        // The ou ids are passed on as given, null included; how they narrow the match is left to
        // the repository.
        return userFlowRoleRepoProc.findUserIds(param.getFlowRoleCodes(), param.getOuIds());
    }
}
