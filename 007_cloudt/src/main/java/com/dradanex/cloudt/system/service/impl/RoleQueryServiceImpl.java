/*
 * Read-only role lookups: listing roles, optionally narrowed to a tenant and to an application,
 * resolving a code to an id, mapping id or code sets to id-code-name entries, and listing role
 * groups for an owner. It keeps no state beyond the injected repositories and tenant client. Blank
 * codes and empty sets are answered before any repository call.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.service.RoleQueryService;
import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.repo.RoleGroupRepoProc;
import com.dradanex.cloudt.system.service.repo.RolePermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 角色查询服务实现
 */
@Service
public class RoleQueryServiceImpl implements RoleQueryService {

    @Autowired
    private RoleRepoProc roleRepoProc;
    @Autowired
    private RoleGroupRepoProc roleGroupRepoProc;
    @Autowired
    private RolePermissionRepoProc rolePermissionRepoProc;
    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * A tenant code is resolved through the tenant client into a tenant belonger whose id is the
     * tenant id as a string. A blank tenant code leaves the belonger null and that null goes to
     * the repository as is. An unknown tenant code fails, naming the code.
     */
    @Override
    public ApiResult<List<IdCodeNameParam>> listRole(String appCode, String tenantCode) {
        BelongType.Belonger belonger = null;
        if (StringUtils.hasText(tenantCode)) {
            SysTenantDTO tenant = tenantClientProvider.getTenantByCode(tenantCode);
            if (tenant == null) {
                return ApiResult.fail("租户不存在：" + tenantCode);
            }
            belonger = new BelongType.Belonger(BelongType.TENANT, tenant.getId().toString());
        }
        List<IdCodeNameParam> roles = roleRepoProc.listQuery(belonger, null, null);
        // The app filter runs in memory after loading: only roles whose id is among the role ids
        // holding permissions in that app are kept. Example: roles 1, 2 and 3 with app role ids
        // {2, 5} leave only role 2.
        if (StringUtils.hasText(appCode)) {
            Set<Long> roleIds = rolePermissionRepoProc.getRoleIdsByApp(appCode);
            roles = roles.stream().filter(t -> roleIds.contains(t.getId())).collect(Collectors.toList());
        }
        return ApiResult.ok(roles);
    }

    @Override
    public ApiResult<Long> getIdByCode(@NotBlank String roleCode) {
        // A blank code is rejected here as well, so the check holds even when no validation runs
        // on the parameter.
        if (!StringUtils.hasText(roleCode)) {
            return ApiResult.fail("角色编码为空");
        }
        return ApiResult.ok(roleRepoProc.getIdByCode(roleCode));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listCodeNamesById(Set<Long> roleIds) {
        // A null or empty set returns an empty list without a query.
        if (CollectionUtils.isEmpty(roleIds)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(roleRepoProc.queryIdCodeNames(roleIds));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listCodeNamesByCode(Set<String> roleCodes) {
        // A null or empty set returns an empty list without a query.
        if (CollectionUtils.isEmpty(roleCodes)) {
            return ApiResult.ok(Collections.emptyList());
        }
        return ApiResult.ok(roleRepoProc.queryIdCodeNamesByCode(roleCodes));
    }

    @Override
    public ApiResult<List<IdCodeNameParam>> listAllRoleGroup(BelongType.Belonger belonger) {
        return ApiResult.ok(roleGroupRepoProc.listIdCodeName(belonger, null));
    }
}
