/*
 * Applies to every tenant but does no work of its own: beforeApply yields no resource and
 * afterCompletion does nothing, so any effect comes from the inherited delegate.
 */
package com.dradanex.cloudt.tenant.provider;

import com.dradanex.cloudt.core.isolate.Isolatable;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.AbstractTenantIsolateDelegate;

import java.util.concurrent.Callable;

/**
 * 基于租户schema隔离方式的隔离操作
 *
 */
public class TenantIsolate extends AbstractTenantIsolateDelegate<Object, Object, String> implements Isolatable {
    @Override
    protected boolean supportApply(SysTenantDTO tenant) {
        return true;
    }

    @Override
    protected String beforeApply(Callable<Object> task, SysTenantDTO tenant) {
        return null;
    }

    @Override
    protected void afterCompletion(Object result, String resource, boolean isSuccess, Exception ex) {

    }
}
