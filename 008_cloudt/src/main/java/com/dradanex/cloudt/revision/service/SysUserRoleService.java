/*
 * Declares a remote interface for user roles in the system domain, deprecated for removal and
 * mapped under URI. listRolesByUserIds posts a list of user ids and gets back a map from each user
 * id to a set of role views. updateReole and updateUserStart each post a user update parameter
 * object as the JSON body and return nothing.
 */
package com.dradanex.cloudt.revision.service;

import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.vo.SysRoleVO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 系统服务类
 * 人员角色
 * SysUserRoleService接口
 */
@Deprecated(forRemoval = true)
@Unicom(domain = "system", path = SysUserRoleService.URI)
public interface SysUserRoleService {

    String URI = "/rpc/cloudt/system/deprecated/user/role";

    /**
     * 根据用户ID获取角色集合
     *
     * @param userIds
     * @return
     */
    @PostMapping("/listRolesByUserIds")
    Map<Long, Set<SysRoleVO>> listRolesByUserIds(@RequestBody List<Long> userIds);

    @PostMapping("/updateReole")
    void updateReole(@RequestBody SysUserUpdateParam sysUserUpdateParam);

    @PostMapping("/updateUserStart")
    void updateUserStart(@RequestBody SysUserUpdateParam sysUserUpdateParam);
}
