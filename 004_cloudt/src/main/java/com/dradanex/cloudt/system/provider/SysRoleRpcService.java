/*
 * Feign client, deprecated for removal, for querying and changing system roles on the
 * cloudt-system service. Unlike the other clients in these files, its methods return raw List,
 * Set, PagingVO or Boolean values rather than ApiResult. The response body must therefore
 * deserialize straight into those types. Lookups take either a POST body object or a role ID sent
 * as the query parameter "id". The status switch changes state even though it is mapped to GET.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.param.SysRoleQueryParam;
import com.dradanex.cloudt.system.provider.dto.SysRoleRpcDTO;
import com.dradanex.cloudt.system.provider.param.SysRoleRpcDtoParam;
import com.dradanex.cloudt.system.vo.SysRoleVO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统角色 Rpc 服务接口
 */
@FeignClient(name = "cloudt-system",
        path = SysRoleRpcService.URI)
@Validated
@Deprecated(forRemoval = true)
public interface SysRoleRpcService {
    /**
     * Base path; listMenusById and listActionsById both send roleId under the parameter name id,
     * for example /rpc/cloudt/system/role/listMenusById?id=5.
     */
    String URI = "/rpc/cloudt/system/role";

    /**
     * 根据参数查询租户角色列表
     *
     * @param dtoParam 查询参数
     */
    @PostMapping({"/findRoleRpcDtoByParam"})
    List<SysRoleRpcDTO> findRoleRpcDtoByParam(@RequestBody SysRoleRpcDtoParam dtoParam);

    /**
     * 分页查询列表
     *
     * @param paramDTO 查询参数
     */
    @PostMapping("/search")
    PagingVO<SysRoleVO> search(@RequestBody SysRoleQueryParam paramDTO);

    /**
     * 根据ID列表查询角色
     *
     * @param ids 角色ID
     */
    @PostMapping("/listByRoleIds")
    Set<SysRoleVO> listByRoleIds(@RequestBody List<Long> ids);

    /**
     * 查询所有角色
     *
     * @return 系统角色列表
     */
    @GetMapping("/listAll")
    List<SysRoleVO> listAll();

    /**
     * 根据角色ID查关联的菜单列表
     *
     * @param roleId 角色ID
     * @return 菜单列表
     */
    @GetMapping("/listMenusById")
    List<String> listMenusById(@RequestParam("id") @NotNull(message = "ID不能为空") Long roleId);

    /**
     * 根据角色ID查关联的操作列表
     *
     * @param roleId 角色ID
     * @return 菜单操作
     */
    @GetMapping("/listActionsById")
    List<String> listActionsById(@RequestParam("id") @NotNull(message = "ID不能为空") Long roleId);

    /**
     * 切换角色状态
     *
     * @param id 角色ID
     */
    @GetMapping("/switchRoleStatus")
    Boolean switchRoleStatus(@RequestParam("id") @NotNull(message = "ID不能为空") Long id);

}
