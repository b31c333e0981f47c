/*
 * Exposes the current user's role, app and API data-permission rules as a REST endpoint under the
 * RPC path, producing JSON. Both public methods return the same thing: the second calls the first,
 * which hands the whole lookup to PermissionQueryService. No state is held besides the injected
 * service, which must be set before either method is called.
 */
package com.dradanex.cloudt.system.rpc.dpr;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.service.PermissionQueryService;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionRpcService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 角色应用API数据规则 服务RPC实现类
 */
@Slf4j
@RestController
@RequestMapping(value = "/rpc/cloudt/system/role/app/api/data/permission", produces = {MediaType.APPLICATION_JSON_VALUE})
public class RoleAppApiDataRulePermissionRpcServiceImpl implements RoleAppApiDataPermissionRpcService {
    // Filled by the @Autowired setter below rather than by the constructor, so it stays null if
    // the class is created outside Spring.
    private PermissionQueryService permissionQueryService;


    // Builds nothing itself and returns the ApiResult from the query service as is.
    public ApiResult<SysDprRoleApiRowColumnRuleDTO> getRoleAppApiDataRulePermission() {
        return permissionQueryService.getDataPermissionOfCurrentUser();
    }

    // Goes through the first method, so both entry points always give the same result.
    public ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataRulePermission() {
        return this.getRoleAppApiDataRulePermission();
    }

    @Autowired
    public void setPermissionQueryService(PermissionQueryService permissionQueryService) {
        this.permissionQueryService = permissionQueryService;
    }
}
