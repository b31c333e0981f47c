/*
 * Shared base for permission managers. It injects repositories and tenant providers for subclasses
 * and resolves which applications the current tenant may use. It also decides whether a user
 * counts as system, tenant or tenant-org admin, either directly or as a sub-user whose master
 * holds that role with the EXTENDS_ALL permission type. App tables are read through
 * tenantDataIsolateProvider.byDefaultDirectly, so application data comes from the default scope
 * and is then narrowed by the tenant's own app codes.
 */
package com.dradanex.cloudt.system.service.manager;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.TenantDataIsolateProvider;
import com.dradanex.cloudt.core.tenant.support.TenantOrgDataIsolateProvider;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.platform.service.repo.MenuOperationRepoProc;
import com.dradanex.cloudt.security.common.InnerUserEnum;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.model.bo.MasterUserBO;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;
import com.dradanex.cloudt.system.service.model.bo.AppBO;
import com.dradanex.cloudt.system.service.repo.AppRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRefRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessObjectRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessOperationRepoProc;
import com.dradanex.cloudt.system.service.repo.BusinessParamRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;
import com.dradanex.cloudt.system.service.repo.PermissionResRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleDataPermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleFieldPermissionRepoProc;
import com.dradanex.cloudt.system.service.repo.RoleRepoProc;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

abstract class BasePermissionManager {

    /**
     * These protected collaborators are meant for subclasses; the methods shown here use only the
     * app repository, the tenant client and the data-isolation provider.
     */
    @Autowired
    protected AppRepoProc appRepoProc;

    @Autowired
    protected MenuRepoProc menuRepoProc;

    @Autowired
    protected MenuOperationRepoProc menuOperationRepoProc;

    @Autowired
    protected RoleDataPermissionRepoProc dataPermissionRepoProc;

    @Autowired
    protected RoleFieldPermissionRepoProc fieldPermissionRepoProc;

    @Autowired
    protected BusinessObjectRepoProc businessObjectRepoProc;

    @Autowired
    protected BusinessOperationRepoProc businessOperationRepoProc;

    @Autowired
    protected BusinessObjectRefRepoProc refRepoProc;

    @Autowired
    protected BusinessParamRepoProc businessParamRepoProc;

    @Autowired
    protected RoleRepoProc roleRepoProc;

    @Autowired
    protected UserRoleRepoProc userRoleRepoProc;

    @Autowired
    protected PermissionResRepoProc permissionResRepoProc;

    @Autowired
    protected UserQueryManager userQueryManager;

    @Autowired
    protected TenantDataIsolateProvider tenantDataIsolateProvider;

    @Autowired
    protected TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider;

    @Autowired
    protected TenantClientProvider tenantClientProvider;

    @Autowired
    protected TaskExecutor taskExecutor;

    @Autowired
    protected RedisUtils redisUtils;

    /**
     * 当前租户拥有的所有应用
     *
     * @param appCodeFilter 应用编码过滤
     * @return 应用列表
     */
    public Map<String, AppBO> tenantApps(String appCodeFilter) {
        // 指定租户拥有应用范围
        SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        // A tenant with no app codes gets an empty map at once. No tenant at all means no tenant
        // restriction, so every app loaded below can pass.
        if (tenant != null && CollUtil.isEmpty(tenant.getAppCodes())) {
            return Collections.emptyMap();
        }

        boolean needFilterAppCode = StringUtils.hasText(appCodeFilter);
        List<AppBO> appList = tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.allBO(true));

        Set<String> tenantAppCodes = tenant == null ? null : tenant.getAppCodes();
        // The LinkedHashMap keeps repository order, and keys are app codes, so a later app with
        // the same code replaces an earlier one. For example, with filter "crm" and tenant codes
        // {crm, oa}, only crm is kept.
        Map<String, AppBO> appsMap = new LinkedHashMap<>(appList.size());
        for (AppBO param : appList) {
            if (needFilterAppCode && !appCodeFilter.equals(param.getAppCode())) {
                continue;
            }
            if (tenantAppCodes != null && !tenantAppCodes.contains(param.getAppCode())) {
                continue;
            }
            appsMap.put(param.getAppCode(), param);
        }
        return appsMap;
    }

    /**
     * 当前租户拥有的所有应用编码
     *
     * @param currentUser 当前用户
     * @param defaultAllApp 当前用户无租户时是否默认返回所有应用编码
     * @return 应用编码
     */
    public Set<String> tenantAppCodes(@NotNull GeneralUserDetails currentUser, boolean defaultAllApp) {
        // 指定租户拥有应用范围
        if (currentUser.getTenant() != null) {
            // A tenant without codes yields an empty set, meaning the tenant owns no apps.
            if (CollectionUtils.isEmpty(currentUser.getTenant().getAppCodes())) {
                return Collections.emptySet();
            }
            return currentUser.getTenant().getAppCodes();
        }

        // Null is returned here, as distinct from an empty set, to mean that no tenant scope
        // applies. Callers must check for null before iterating.
        if (!defaultAllApp) {
            return null;
        }
        return new HashSet<>(tenantDataIsolateProvider.byDefaultDirectly(() -> appRepoProc.allCodes(true)));
    }

    /**
     * True for a real system admin, or for a sub-user whose master is the built-in admin account
     * and who inherits everything through EXTENDS_ALL.
     */
    protected boolean isSystemAdmin(@NotNull GeneralUserDetails currentUser, MasterUserBO masterUser) {
        if (currentUser.isSystemAdmin()) {
            return true;
        }
        if (masterUser != null && InnerUserEnum.ADMIN.getUsername().equals(masterUser.getUsername())
                && SubUserPermissionTypeEnum.EXTENDS_ALL == masterUser.getPermissionType()) {
            return true;
        }
        return false;
    }

    /**
     * A sub-user inherits tenant admin only when its master's ID equals the tenant's sysUserId and
     * the permission type is EXTENDS_ALL. Users with no tenant are never tenant admins by
     * inheritance.
     */
    protected boolean isTenantAdmin(@NotNull GeneralUserDetails currentUser, MasterUserBO masterUser) {
        if (currentUser.isTenantAdmin()) {
            return true;
        }
        SysTenantDTO tenant = currentUser.getTenant();
        if (tenant == null) {
            return false;
        }
        if (masterUser != null && Objects.equals(tenant.getSysUserId(), masterUser.getMasterUserId())
                && SubUserPermissionTypeEnum.EXTENDS_ALL == masterUser.getPermissionType()) {
            return true;
        }
        return false;
    }

    protected boolean isTenantOrgAdmin(@NotNull GeneralUserDetails currentUser, MasterUserBO masterUser) {
        if (currentUser.isTenantOrgAdmin()) {
            return true;
        }
        // currentUser.getUser() must be non-null here. A sub-user matches when its master is the
        // admin of the user's tenant org.
        Long tenantOrgAdminId = currentUser.getUser().getTenantOrgAdminId();
        if (masterUser != null && Objects.equals(tenantOrgAdminId, masterUser.getMasterUserId())
                && SubUserPermissionTypeEnum.EXTENDS_ALL == masterUser.getPermissionType()) {
            return true;
        }
        return false;
    }

}
