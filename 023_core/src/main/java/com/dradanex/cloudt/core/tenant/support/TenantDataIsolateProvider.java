/*
 * Runs a Callable under a chosen tenant by passing it to TransactionWrapper.apply along with a
 * tenant DTO, a user, null for the default tenant, or a marker string for no isolation. Most entry
 * points first ask TenantClientProvider.enabledTenant() and, when tenancy is off, call the task
 * directly with no wrapper. The user-based methods skip that check when they pass the user itself.
 * Checked exceptions from the task or the wrapper are rethrown through
 * ExceptionUtil.wrapUnCheckedException.
 */
package com.dradanex.cloudt.core.tenant.support;

import com.dradanex.cloudt.context.transaction.TransactionWrapper;
import com.dradanex.cloudt.core.util.ExceptionUtil;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.util.List;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 提供多租户数据隔离的方法
 */
@SuppressWarnings("unchecked")
public class TenantDataIsolateProvider {
    private static final Logger logger = LogManager.getLogger(TenantDataIsolateProvider.class);

    private final TransactionWrapper transactionWrapper;

    private final TenantClientProvider clientProvider;

    public TenantDataIsolateProvider(
            TransactionWrapper transactionWrapper, TenantClientProvider clientProvider) {
        this.transactionWrapper = transactionWrapper;
        this.clientProvider = clientProvider;
    }

    /**
     * 无事务包裹转执行，内部需要再次增加{@code @Transctional}来触发新的事务手动处理事件。
     *
     * @param callable 回调
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byNone(Callable<T> callable) {
        try {
            if (!clientProvider.enabledTenant()) {
                return callable.call();
            } else {
                // A marker string is passed instead of a tenant, so the wrapper can tell this case
                // apart from the null that byDefaultDirectly uses for the default tenant.
                return (T) transactionWrapper.apply(callable, "ISOLATABLE_NONE");
            }
        } catch (Exception ex) {
            throw ExceptionUtil.wrapUnCheckedException(ex);
        }
    }


    /**
     * 以默认租户执行任务
     *
     * @param callable 回调
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byDefaultDirectly(Callable<T> callable) {
        try {
            if (!clientProvider.enabledTenant()) {
                return callable.call();
            } else {
                return (T) transactionWrapper.apply(callable, null);
            }
        } catch (Exception ex) {
            throw ExceptionUtil.wrapUnCheckedException(ex);
        }
    }

    /**
     * 直接根据租户信息执行任务
     *
     * @param callable 回调
     * @param tenant   tenant
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byTenantDirectly(Callable<T> callable, SysTenantDTO tenant) {
        try {
            if (!clientProvider.enabledTenant()) {
                return callable.call();
            } else {
                return (T) transactionWrapper.apply(callable, tenant);
            }
        } catch (Exception ex) {
            throw ExceptionUtil.wrapUnCheckedException(ex);
        }
    }

    /**
     * 直接根据租户ID执行任务，为空时以默认租户执行
     *
     * @param callable 回调
     * @param tenantId 租户ID
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byTenantDirectly(Callable<T> callable, Long tenantId) {
        // The lookup is skipped when the id is null or tenancy is off, and null is passed on. If
        // getTenant returns null for an id, the task also runs as the default tenant.
        SysTenantDTO tenant = tenantId == null || !clientProvider.enabledTenant() ? null : clientProvider.getTenant(tenantId);
        return byTenantDirectly(callable, tenant);
    }

    /**
     * 根据用户信息执行数据执行
     *
     * @param callable 回调
     * @param user     user
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byTenantUser(Callable<T> callable, SysUserDTO user) {
        // The default tenant is used when the user has no tenant, when the user is the one
        // recorded on the tenant, or when the tenant is an operation tenant. Example: user 7 in a
        // tenant whose sysUserId is 7 runs with null. The user, its id and the tenant's sysUserId
        // must be non-null, or this check throws NullPointerException.
        if (user.getSysTenantVO() == null || user.getSysTenantVO().getSysUserId().longValue() == user.getId().longValue() || user.getSysTenantVO().getType() == TenantType.OPERATION) {
            try {
                if (!clientProvider.enabledTenant()) {
                    return callable.call();
                } else {
                    return (T) transactionWrapper.apply(callable, null);
                }
            } catch (Exception ex) {
                throw ExceptionUtil.wrapUnCheckedException(ex);
            }
        }

        try {
            // Otherwise the user itself goes to the wrapper, without consulting enabledTenant
            // first.
            return (T) transactionWrapper.apply(callable, user);
        } catch (Exception ex) {
            throw ExceptionUtil.wrapUnCheckedException(ex);
        }
    }

    /**
     * 根据用户信息执行数据执行
     *
     * @param callable 回调
     * @param user     user
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byTenant(Callable<T> callable, SysUserDTO user) {
        // Same as byTenantUser but without the user-id comparison, so the user recorded on the
        // tenant is isolated like any other member.
        if (user.getSysTenantVO() == null || user.getSysTenantVO().getType() == TenantType.OPERATION) {
            try {
                if (!clientProvider.enabledTenant()) {
                    return callable.call();
                } else {
                    return (T) transactionWrapper.apply(callable, null);
                }
            } catch (Exception ex) {
                throw ExceptionUtil.wrapUnCheckedException(ex);
            }
        }

        try {
            return (T) transactionWrapper.apply(callable, user);
        } catch (Exception ex) {
            throw ExceptionUtil.wrapUnCheckedException(ex);
        }
    }

    /**
     * 根据租户提供者提供的租户信息执行数据隔离
     *
     * @param callable 回调
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byTenantAuto(Callable<T> callable) {
        // The tenant comes from the provider's current-thread view. A null tenant or an operation
        // tenant falls back to the default-tenant path.
        SysTenantDTO tenantDTO = clientProvider.getCurrentTenant();
        if (tenantDTO == null || tenantDTO.getType() == TenantType.OPERATION) {
            try {
                if (!clientProvider.enabledTenant()) {
                    return callable.call();
                } else {
                    return (T) transactionWrapper.apply(callable, null);
                }
            } catch (Exception ex) {
                throw ExceptionUtil.wrapUnCheckedException(ex);
            }
        }

        try {
            return (T) transactionWrapper.apply(callable, tenantDTO);
        } catch (Exception ex) {
            throw ExceptionUtil.wrapUnCheckedException(ex);
        }
    }

    /**
     * 对所有租户及默认租户执行任务，单个租户异常时记录日志后继续
     *
     * @param met met
     */
    public <T> void byAllTenant(Callable<T> met) {
        // 判定是否启用多租户方式
        if (!clientProvider.enabledTenant()) {
            try {
                met.call();
            } catch (Exception e) {
                throw ExceptionUtil.wrapUnCheckedException(e);
            }
            return;
        }

        // Each tenant runs in its own apply call. A failure is logged with the tenant id and the
        // loop continues, so one failing tenant does not stop the rest and no exception reaches
        // the caller.
        List<SysTenantDTO> tenants = loadAllTenants();
        for (SysTenantDTO tenant : tenants) {
            try {
                transactionWrapper.apply(met, tenant);
            } catch (Exception e) {
                logger.error("处理租户【" + tenant.getId() + "】相关业务异常：", e);
            }
        }

        try {
            // The default tenant runs last, after every listed tenant, and its failure is also
            // only logged.
            transactionWrapper.apply(met, null);
        } catch (Exception e) {
            logger.error("处理默认租户相关业务异常：", e);
        }

    }

    private List<SysTenantDTO> loadAllTenants() {
        return clientProvider.getAllTenants();
    }

    private SysTenantDTO loadTenant(Long tenantId) {
        return clientProvider.getTenant(tenantId);
    }
}
