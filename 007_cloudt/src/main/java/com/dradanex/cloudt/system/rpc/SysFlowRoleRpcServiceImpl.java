/*
 * Serves workflow roles over RPC, found by id, by code or by user, and turns each stored
 * SysFlowRoleDO into a SysFlowRoleDTO through the shared toDto helper. Role lookups read
 * FlowRoleRepoProc and user lookups read UserFlowRoleRepoProc. Each method wraps its result in
 * ApiResult.ok, so lookups that find nothing still report success.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.entity.SysFlowRoleDO;
import com.dradanex.cloudt.system.provider.SysFlowRoleService;
import com.dradanex.cloudt.system.provider.dto.SysFlowRoleDTO;
import com.dradanex.cloudt.system.provider.dto.SysUserFlowRoleDTO;
import com.dradanex.cloudt.system.service.repo.FlowRoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserFlowRoleRepoProc;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：SysFlowRoleRpcService实现类
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/flowRole" ,produces = MediaType.APPLICATION_JSON_VALUE)
@Slf4j
public class SysFlowRoleRpcServiceImpl implements SysFlowRoleService {

    @Autowired
    private FlowRoleRepoProc flowRoleRepoProc;
    @Autowired
    private UserFlowRoleRepoProc userFlowRoleRepoProc;

    /**
     * 系统角色id查询角色信息
     *
     * @param id 系统角色id
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<SysFlowRoleDTO> get(Long id) {
        // If the repository yields null, toDto returns null and the call succeeds with null data.
        return ApiResult.ok(toDto(flowRoleRepoProc.get(id)));
    }

    /**
     * 系统角色id查询角色信息
     *
     * @param ids 系统角色id
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<List<SysFlowRoleDTO>> get(List<Long> ids) {
        return ApiResult.ok(flowRoleRepoProc.get(ids).stream().map(this::toDto).collect(Collectors.toList()));
    }

    /**
     * 角色编码查询角色信息
     *
     * @param code 系统角色编码
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<SysFlowRoleDTO> getByCode(String code) {
        // Reuses the list query with a one-element list and keeps the first match, or null data if
        // there is none; code must not be null, since List.of rejects null elements.
        return ApiResult.ok(flowRoleRepoProc.listByCodes(List.of(code)).stream().findFirst().map(this::toDto).orElse(null));
    }

    /**
     * 角色编码查询角色信息
     *
     * @param codes 系统角色编码
     * @return 工作流系统角色信息
     */
    @Override
    public ApiResult<List<SysFlowRoleDTO>> getByCode(List<String> codes) {
        return ApiResult.ok(flowRoleRepoProc.listByCodes(codes).stream().map(this::toDto).collect(Collectors.toList()));
    }

    /**
     * 用户id查询用户流程角色信息
     *
     * @param userId 用户id
     * @return 用户流程角色信息
     */
    @Override
    public ApiResult<List<SysFlowRoleDTO>> getByUserId(Long userId) {
        // Loads the roles linked to the user and maps each one in the order the repository gives.
        return ApiResult.ok(userFlowRoleRepoProc.listRolesOfUser(userId).stream().map(this::toDto).collect(Collectors.toList()));
    }

    /**
     * 用户id查询用户流程角色信息
     *
     * @param userIds 用户id
     * @return 用户流程角色信息
     */
    @Override
    public ApiResult<List<SysUserFlowRoleDTO>> getByUserId(List<Long> userIds) {
        // The repository rows are already SysUserFlowRoleDTO, so they are returned without
        // mapping.
        return ApiResult.ok(userFlowRoleRepoProc.listByUserIds(userIds));
    }

    /**
     * Copies only id, code, name and enabled; a null role maps to null so lookups that found
     * nothing pass through.
     */
    private SysFlowRoleDTO toDto(SysFlowRoleDO role) {
        if (role == null) {
            return null;
        }
        SysFlowRoleDTO dto = new SysFlowRoleDTO();
        dto.setId(role.getId());
        dto.setCode(role.getCode());
        dto.setName(role.getName());
        dto.setEnabled(role.getEnabled());
        return dto;
    }
}
