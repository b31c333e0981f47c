/*
 * Provides a tenant-isolating RedisWrapper whose hooks do no tenant-specific work. supportApply
 * accepts every tenant, including null, beforeApply yields no state, and afterCompletion does
 * nothing, so whatever behavior this wrapper has comes from AbstractTenantIsolateDelegate.
 */
package com.dradanex.cloudt.tenant.config.support.redis;

import com.dradanex.cloudt.context.redis.RedisWrapper;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.AbstractTenantIsolateDelegate;

import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TenantRedisWrapper extends AbstractTenantIsolateDelegate<Object, Object, String> implements RedisWrapper<Object, Object> {
    private static final Logger log = LogManager.getLogger(TenantRedisWrapper.class);

    @Override
    protected boolean supportApply(SysTenantDTO tenant) {
        return true;
    }

    @Override
    protected String beforeApply(Callable<Object> supplier, SysTenantDTO tenant) {
        return null;
    }

    @Override
    protected void afterCompletion(Object result, String before, boolean success, Exception ex) {
    }
}
