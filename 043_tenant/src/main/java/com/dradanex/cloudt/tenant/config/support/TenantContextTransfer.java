/*
 * Moves the current tenant between contexts for async tasks: getContext reads the tenant held by
 * TenantContextHolder, setContext puts one there and clearContext removes it, serving as capture,
 * install and clean-up around a task.
 */
package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.cloudt.context.threadpool.support.ContextTransfer;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

/**
 * 异步执行任务时传递当前租户
 */
public class TenantContextTransfer implements ContextTransfer<SysTenantDTO> {

    @Override
    public SysTenantDTO getContext() {
        return TenantContextHolder.getCurrentTenant();
    }

    @Override
    public void setContext(SysTenantDTO context) {
        TenantContextHolder.setCurrentTenant(context);
    }

    @Override
    public void clearContext() {
        TenantContextHolder.clearCurrentTenant();
    }
}
