/*
 * Keeps tenant-user bindings in line with user add, update and delete. beforeUserAdd rejects an
 * explicit tenant id that does not exist. afterUserAdd binds the new user to that tenant, or to
 * the caller's tenant when none was given. afterUserUpdate rebinds to the caller's tenant, and
 * afterUserDelete unbinds from it, refusing system admins and operation users. The caller's tenant
 * comes from obtainCurrentTenant, which tries the session tenant, then the TenantClient current
 * tenant, then the ordinary user's own tenant. Every hook does nothing when tenancy is disabled.
 */
package com.dradanex.cloudt.tenant.provider;

import org.springframework.stereotype.Component;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.spi.SysUserServiceSpi;
import com.dradanex.cloudt.tenant.TenantClient;
import com.dradanex.cloudt.tenant.service.SysTenantMngService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 租户用户服务实现
 */
@Component
public class SysUserServiceProvider implements SysUserServiceSpi {
    private static final Logger log = LogManager.getLogger(SysUserServiceProvider.class);

    /**
     * 租户管理服务
     */
    @Autowired(required = false)
    private SysTenantMngService tenantService;

    @Autowired
    private TenantClientProvider tenantClientProvider;

    @Override
    public String getServiceName() {
        return "租户管理";
    }

    /**
     * 新增用户之前，校验租户
     * @param userNewParam 用户参数
     */
    @Override
    public void beforeUserAdd(SysUserNewParam userNewParam) {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return;
        }
        Long sysTenantId = userNewParam.getTenantId();
        // Without a tenant id there is nothing to validate, and afterUserAdd later falls back to
        // the caller's tenant.
        if (sysTenantId == null) {
            return;
        }
        ApiResult<Boolean> exists = tenantService.exists(sysTenantId);
        // A null ApiResult or data of FALSE rejects the tenant id before the user is saved.
        if (exists == null || Boolean.FALSE.equals(exists.getData())) {
            throw new BusinessException("租户不存在");
        }
    }

    @Override
    public void afterUserAdd(SysUserNewParam userNewParam, Long sysUserId) {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return;
        }
        Long sysTenantId = userNewParam.getTenantId();
        if (sysTenantId == null) {
            GeneralUserDetails user = SecurityContextUtil.currentUser();
            bindTenantUser(user, sysUserId);
        } else {
            // An explicit tenant id is bound directly, without looking at the current user.
            tenantService.updateUserBindTenant(sysUserId, sysTenantId);
        }
    }

    @Override
    public void afterUserUpdate(Long sysUserId) {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return;
        }
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        // An update rebinds the user to whatever tenant the caller currently resolves to.
        bindTenantUser(user, sysUserId);
    }

    @Override
    public void afterUserDelete(Long sysUserId) {
        //无需支持检查
        if (!tenantClientProvider.enabledTenant()) {
            return;
        }
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        unbindTenantUser(user, sysUserId);
    }

    /**
     * 绑定租户用户
     * @param currentUser 用户信息
     * @param sysUserId 用户ID
     */
    private void bindTenantUser(GeneralUserDetails currentUser, Long sysUserId) {
        //检查参数
        if (sysUserId == null) {
            // A missing user id is only logged, so the add or update itself is not failed.
            log.info("用户绑定租户失败，用户ID为空");
            return;
        }
        SysTenantDTO tenant = obtainCurrentTenant(currentUser);
        // This covers an admin or operation caller with no tenant context, as well as a call with
        // no user and no context.
        if (tenant == null) {
            log.info("没有获取到所属租户，无需绑定");
            return ;
        }

        //绑定租户
        tenantService.updateUserBindTenant(sysUserId, tenant.getId());
    }

    /**
     * 解除租户用户绑定关系
     * @param currentUser 用户信息
     * @param sysUserId 待删除的用户ID
     */
    private void unbindTenantUser(GeneralUserDetails currentUser, Long sysUserId) {
        // Without a logged-in user the unbind is skipped silently, with no error.
        if (currentUser == null) {
            return;
        }
        if (currentUser.isSystemAdmin() || currentUser.isOperation()) {
            // Deleting through an admin or operation account is blocked, so those accounts cannot
            // remove a tenant binding here.
            throw new BusinessException("请使用租户管理员删除租户");
        } else {
            SysTenantDTO tenant = obtainCurrentTenant(currentUser);
            if (tenant == null) {
                // An ordinary user whose tenant cannot be resolved cannot delete, which keeps the
                // unbind from being skipped silently.
                throw new BusinessException("未知当前用户所属租户");
            }
            tenantService.updateUserUnbindTenant(sysUserId, tenant.getId());
        }
    }

    /**
     * 获取当前租户
     * @param currentUser 用户
     * @return 当前租户
     */
    private SysTenantDTO obtainCurrentTenant(GeneralUserDetails currentUser) {
        // Both TenantClient calls run before defaultIfNull picks one, and the session tenant takes
        // priority when it is non-null.
        SysTenantDTO tenant = ObjectUtil.defaultIfNull(TenantClient.getSessionTenant(), TenantClient.getCurrentTenant());
        if (tenant == null) {
            if (currentUser == null) {
                log.warn("当前用户不存在，租户上下文为空，绑定租户用户失败！");
                return null;
            }
            // Admin and operation users have no personal fallback tenant, so with no context the
            // result is null.
            if (currentUser.isSystemAdmin() || currentUser.isOperation()) {
                return null;
            } else {
                tenant = currentUser.getTenant();
            }
        }
        return tenant;
    }
}
