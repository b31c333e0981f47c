/*
 * Runs a Callable under a tenant context chosen from a parameter, changing the current tenant and
 * two thread-local flags in TenantSession around the call and putting them back afterwards. apply
 * takes one of three paths: skip-tenant mode, the default tenant database, or a specific tenant.
 * Subclasses supply supportApply to opt out entirely. They also supply beforeApply, whose per-call
 * detail object is handed to afterCompletion together with the result or the exception. The two
 * hooks run only on paths that actually switch context, not on nested calls that reuse an
 * enclosing scope.
 */
package com.dradanex.cloudt.tenant.config.support;

import com.dradanex.cloudt.common.base.BaseCallbackWrapper;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.tenant.TenantClient;

import java.util.Objects;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 租户隔离执行委托
 *
 */
public abstract class AbstractTenantIsolateDelegate<T, R, E> implements BaseCallbackWrapper<T, R> {

    private static final Logger logger = LogManager.getLogger(AbstractTenantIsolateDelegate.class);

    /**
     * Returning false runs the callback unchanged with no flags or hooks; the tenant passed in is
     * null when the parameter resolved to nothing.
     */
    protected abstract boolean supportApply(SysTenantDTO tenant);

    /**
     * Receives a null tenant on the default-database path; whatever it returns comes back to
     * afterCompletion as the detail.
     */
    protected abstract E beforeApply(Callable<R> callback, SysTenantDTO tenant);

    /**
     * clearDefault is true on the default-database path and false on the specific-tenant path;
     * exception is null on success, and result is null on failure.
     */
    protected abstract void afterCompletion(R result, E detail, boolean clearDefault, Exception exception);

    @Override
    public R apply(Callable<R> callback, T param) throws Exception {
        // 参数为NONE，则表示不启用租户，判断当前是否已设置不启用租户标志
        if ("ISOLATABLE_NONE".equals(param)) {
            // Checked before resolveTenant, so this marker string never reaches Long.parseLong.
            return executeWithoutTenant(callback);
        }

        SysTenantDTO tenant = resolveTenant(param);
        // 当前策略不支持租户，直接返回
        if (!supportApply(tenant)) {
            return callback.call();
        }

        // 未指定租户或租户为运营租户时，使用默认租户执行
        if (tenant == null || tenant.getType() == TenantType.OPERATION) {
            // Both a missing tenant and an operation-type tenant run against the default database.
            return executeWithDefault(callback, false);
        }

        return executeInTenant(callback, tenant);
    }

    /**
     * 解析Tenant对象
     *
     * @param param 参数
     * @return SysTenantDTO
     */
    private SysTenantDTO resolveTenant(T param) {
        // A null parameter resolves to no tenant, which apply then routes to the default database
        // if supportApply accepts null.
        if (param == null) {
            return null;
        }

        if (param instanceof SysTenantDTO) {
            return (SysTenantDTO) param;
        } else if (param instanceof GeneralUserDetails) {
            return ((GeneralUserDetails) param).getTenant();
        } else if (param instanceof SysUserDTO) {
            return ((SysUserDTO) param).getSysTenantVO();
        } else if (param instanceof Long) {
            return TenantClient.getTenant((Long) param);
        } else if (param instanceof String) {
            // A string is read as a numeric id, e.g. "42" looks up tenant 42; a non-numeric string
            // throws NumberFormatException.
            return TenantClient.getTenant(Long.parseLong((String) param));
        } else {
            throw new IllegalArgumentException("未知参数主体类型");
        }
    }

    /**
     * 跳过租户限制的方式下执行业务
     *
     * @param callback Callback
     * @return R
     * @throws Exception 其它异常
     */
    private R executeWithoutTenant(Callable<R> callback) throws Exception {
        // 当前线程已经设置了不启用租户标志，直接返回
        if (TenantSession.getNoTenant()) {
            // Nested inside an existing skip-tenant scope, the outer frame owns the flag and the
            // hooks, so nothing is set or cleared here.
            return callback.call();
        }

        // 设置跳过租户限制标志位，且切换为默认数据源执行业务，而后清理标志位
        TenantSession.setNoTenant();
        try {
            // Passing true makes executeWithDefault leave the useDefault flag alone; this frame's
            // finally clears only the flag it set itself.
            return executeWithDefault(callback, true);
        } finally {
            TenantSession.clearNoTenant();
        }
    }

    /**
     * 使用默认租户数据库执行业务
     *
     * @param callback Callback
     * @param noTenant 当前为跳过租户限制
     * @return R
     * @throws Exception 其它异常
     */
    private R executeWithDefault(Callable<R> callback, boolean noTenant) throws Exception {
        // 当前线程已经设置了使用默认租户数据库标志，直接返回
        if (TenantSession.getUseDefault() && !noTenant) {
            // Already inside a default-database scope and not skipping tenants, so the enclosing
            // frame owns the flag and the hooks.
            return callback.call();
        }

        if (!noTenant) {
            TenantSession.setUseDefault();
        }

        E capsule = null;
        try {
            capsule = beforeApply(callback, null);

            R result = callback.call();

            completeApply(result, capsule, true, null);

            return result;
        } catch (Exception e) {
            // If beforeApply itself threw, capsule is still null here, so afterCompletion must
            // accept a null detail.
            completeApply(null, capsule, true, e);
            throw e;
        } finally {
            if (!noTenant) {
                TenantSession.clearUseDefault();
            }
        }
    }

    /**
     * 使用持久化租户执行业务
     *
     * @param callback Callback
     * @param tenant   租户DTO
     * @return R
     * @throws Exception 其它异常
     */
    private R executeInTenant(Callable<R> callback, SysTenantDTO tenant) throws Exception {
        // Entering a specific tenant suspends any enclosing skip-tenant or default-database flag;
        // each one is remembered here and set again in the finally, so the enclosing scope sees
        // its flags after this call returns.
        boolean noTenant = TenantSession.getNoTenant();
        if (noTenant) {
            TenantSession.clearNoTenant();
        }

        boolean useDefault = TenantSession.getUseDefault();
        if (useDefault) {
            TenantSession.clearUseDefault();
        }

        // 如果所需数据源与当前配置一致，则直接调用
        if (!noTenant && !useDefault) {
            // Only when neither flag was active: if the session tenant already has the same id, no
            // switch and no hooks are needed.
            SysTenantDTO currentTenant = TenantClient.getSessionTenant();
            if (Objects.nonNull(currentTenant)
                    && currentTenant.getId().longValue() == tenant.getId().longValue()) {
                return callback.call();
            }
        }

        // 缓存原租户
        SysTenantDTO OriginTenant = TenantSession.getCurrentTenant();
        // The previous tenant is saved first; the finally removes the thread-local when there was
        // none, because setCurrentTenant rejects null.
        TenantSession.setCurrentTenant(tenant);

        E capsule = null;
        try {
            capsule = beforeApply(callback, tenant);

            R result = callback.call();

            completeApply(result, capsule, false, null);

            return result;
        } catch (Exception e) {
            logger.error("执行事务异常：", e);
            completeApply(null, capsule, false, e);
            throw e;
        } finally {
            // 恢复原租户及标志位
            if (OriginTenant == null) {
                TenantSession.clearCurrentTenant();
            } else {
                TenantSession.setCurrentTenant(OriginTenant);
            }

            if (useDefault) {
                TenantSession.setUseDefault();
            }

            if (noTenant) {
                TenantSession.setNoTenant();
            }
        }
    }

    private void completeApply(R result, E capsule, boolean clearDefault, Exception exception) {
        afterCompletion(result, capsule, clearDefault, exception);
    }

}
