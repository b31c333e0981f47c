/*
 * Declares a Feign client for the cloudt-system service that fetches a role's row and column data
 * rules as a SysDprRoleApiRowColumnRuleDTO inside ApiResult. Neither method takes an argument, so
 * no role, app or tenant is part of these calls. One endpoint is reached by POST and the other by
 * GET, and both return the same type.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * <p>
 * 获取角色的数据权限服务
 * </p>
 *
 */
@DocumentedFeignApi(description = "角色的数据权限服务")
@FeignClient(value = "cloudt-system", path = RoleAppApiDataPermissionRpcService.URI)
@Validated
public interface RoleAppApiDataPermissionRpcService {

    String URI = "/rpc/cloudt/system/role/app/api/data/permission";

    /**
     * 获取角色的数据权限信息
     * @return 返回对应的行过滤规则
     */
    @DocumentedFeignApi(description = "获取角色的数据权限信息")
    @PostMapping("/getRoleAppApiDataRulePermission")
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getRoleAppApiDataRulePermission();

    /**
     * 获取角色的数据权限信息-与getRoleAppApiDataRulePermission相同
     * @return 返回对应的行过滤规则
     */
    @GetMapping("/getDataRulePermission")
    @DocumentedFeignApi(description = "获取角色的数据权限信息-与getRoleAppApiDataRulePermission相同")
    ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataRulePermission();
}
