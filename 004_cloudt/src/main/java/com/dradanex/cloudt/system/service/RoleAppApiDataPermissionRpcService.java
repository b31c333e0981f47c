/*
 * Declares an OpenFeign client to the cloudt-system service that returns role-based API data rules
 * as a SysDprRoleApiRowColumnRuleDTO wrapped in ApiResult. There are two routes, one POST and one
 * GET. Neither takes arguments, so nothing in these signatures says whose rules are returned.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * RPC角色应用API数据权限接口
 * </p>
 */
@FeignClient(name = "cloudt-system",
        path = RoleAppApiDataPermissionRpcService.URI)
@Validated
public interface RoleAppApiDataPermissionRpcService {

    String URI = "/rpc/cloudt/system/role/app/api/data/permission";

    /***
     * 角色应用API数据规则权限
     * @return SysDprRoleApiRowColumnRuleDTO
     */
    @PostMapping("/getRoleAppApiDataRulePermission")
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getRoleAppApiDataRulePermission();

    /**
     * 获取数据权限
     *
     * @return dpr
     */
    @GetMapping("/getDataRulePermission")
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataRulePermission();

}
