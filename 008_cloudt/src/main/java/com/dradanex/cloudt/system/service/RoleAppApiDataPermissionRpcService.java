/*
 * Declares a remote contract in the system domain for reading role-based data permission rules.
 * Both operations take no arguments and return a row/column rule DTO wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 角色数据访问权限
 **/
@Validated
@Unicom(domain = "system", path = RoleAppApiDataPermissionRpcService.URI)
public interface RoleAppApiDataPermissionRpcService {
    String URI = "/rpc/cloudt/system/role/app/api/data/permission";

    /**
     * 查询角色应用API数据权限规则
     *
     * @return 数据权限规则
     */
    @PostMapping(value = "/getRoleAppApiDataRulePermission")
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getRoleAppApiDataRulePermission();

    /**
     * Returns the same result type as the POST operation above, but is mapped as a GET under a
     * different path.
     */
    @GetMapping("/getDataRulePermission")
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataRulePermission();
}
