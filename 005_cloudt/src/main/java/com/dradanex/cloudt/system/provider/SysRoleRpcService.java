/*
 * Feign client for cloudt-system role operations, marked deprecated for removal. Unlike the other
 * clients here, its methods return bare results with no ApiResult wrapper. It offers role DTOs by
 * parameter, a paged search, lookup by ids, the full role list and a status switch by id.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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
 * 服务接口 : 角色服务
 *
 */
@FeignClient(
        name = "cloudt-system",
        path = SysRoleRpcService.URI
)
@Validated
@DocumentedFeignApi(description = "角色服务")
@Deprecated(forRemoval = true)
public interface SysRoleRpcService {
    /**
     * Base path shared by every role endpoint below.
     */
    String URI = "/rpc/cloudt/system/role";

    /**
     * Takes a SysRoleRpcDtoParam body and returns SysRoleRpcDTO, a different type from the
     * SysRoleVO used by the other lookups.
     */
    @PostMapping("/findRoleRpcDtoByParam")
    @DocumentedFeignApi(description = "获取应用角色信息")
    public List<SysRoleRpcDTO> findRoleRpcDtoByParam(@RequestBody SysRoleRpcDtoParam param);

    /**
     * 角色查询
     *
     * @param queryParam 查询VO
     * @return 角色分页数据
     */
    @PostMapping("/search")
    @DocumentedFeignApi(description = "角色查询")
    PagingVO<SysRoleVO> search(@RequestBody SysRoleQueryParam queryParam);

    /**
     * Ids go in the POST body as a JSON array; the result is a Set rather than a List, so no order
     * is promised.
     */
    @PostMapping("/listByRoleIds")
    @DocumentedFeignApi(description = "角色查询，根据多个id")
    public Set<SysRoleVO> listByRoleIds(@RequestBody List<Long> ids);

    /**
     * Returns every role in one response, with no paging, unlike search.
     */
    @GetMapping("/listAll")
    @DocumentedFeignApi(description = "角色查询全部")
    public List<SysRoleVO> listAll();

    /**
     * Its description marks it as deprecated and not usable; the id must be non-null.
     */
    @GetMapping("/listMenusById")
    @DocumentedFeignApi(description = "废弃不可用")
    List<String> listMenusById(@RequestParam("id") @NotNull(message = "ID不能为空") Long id);

    /**
     * Same description and non-null id rule as listMenusById.
     */
    @GetMapping("/listActionsById")
    @DocumentedFeignApi(description = "废弃不可用")
    List<String> listActionsById(@RequestParam("id") @NotNull(message = "ID不能为空") Long id);

    /**
     * Takes only the role id, with no target status, and returns a bare Boolean.
     */
    @GetMapping("/switchRoleStatus")
    @DocumentedFeignApi(description = "角色状态")
    Boolean switchRoleStatus(@RequestParam("id") @NotNull(message = "ID不能为空") Long id);
}
