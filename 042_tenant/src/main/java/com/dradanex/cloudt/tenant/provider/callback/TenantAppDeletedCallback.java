/*
 * Reacts to an app being deleted by asking the tenant-app repository to remove tenant bindings for
 * that app code.
 */
package com.dradanex.cloudt.tenant.provider.callback;

import com.dradanex.cloudt.system.service.callback.AppChangedCallback;
import com.dradanex.cloudt.system.service.repo.SysTenantAppRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 系统应用删除回调处理
 *
 *
 */
@Component
public class TenantAppDeletedCallback implements AppChangedCallback {

    @Autowired
    private SysTenantAppRepoProc tenantAppRepoProc;

    /**
     * The real flag is never read, so both kinds of delete clear the bindings the same way.
     */
    @Override
    public void onDelete(String appCode, boolean real) {
        // 删除租户与该应用的绑定关系
        this.tenantAppRepoProc.deleteByApp(appCode);
    }
}
