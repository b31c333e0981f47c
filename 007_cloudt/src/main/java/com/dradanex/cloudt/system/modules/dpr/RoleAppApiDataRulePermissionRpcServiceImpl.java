/*
 * Exposes the data-permission RPC over HTTP under a fixed JSON path. The current user's row and
 * column rules are fetched from PermissionQueryService, and its ApiResult is returned unchanged.
 */
package com.dradanex.cloudt.system.modules.dpr;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysDprRoleApiRowColumnRuleDTO;
import com.dradanex.cloudt.system.service.PermissionQueryService;
import com.dradanex.cloudt.system.service.RoleAppApiDataPermissionRpcService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/rpc/cloudt/system/role/app/api/data/permission", produces = "application/json")
public class RoleAppApiDataRulePermissionRpcServiceImpl implements RoleAppApiDataPermissionRpcService {

    private static final Logger log = LoggerFactory.getLogger(RoleAppApiDataRulePermissionRpcServiceImpl.class);

    private PermissionQueryService permissionQueryService;

    @Override
    public ApiResult<SysDprRoleApiRowColumnRuleDTO> getRoleAppApiDataRulePermission() {
        return permissionQueryService.getDataPermissionOfCurrentUser();
    }

    /**
     * Returns the same result as the interface method it calls.
     */
    public ApiResult<SysDprRoleApiRowColumnRuleDTO> getDataRulePermission() {
        return getRoleAppApiDataRulePermission();
    }

    /**
     * The dependency is set by setter injection; an instance built outside Spring keeps a null
     * field, and both getters would then throw.
     */
    @Autowired
    public void setPermissionQueryService(PermissionQueryService permissionQueryService) {
        this.permissionQueryService = permissionQueryService;
    }
}
