/*
 * Runs a Callable through TransactionWrapper under a chosen tenant context: none for the default
 * operation tenant, a given tenant, one taken from a user, or every tenant in turn. It looks
 * tenants up through TenantClientProvider or the security context. The single-run methods wrap
 * exceptions from the wrapper in RuntimeException, while byAllTenant logs each tenant's failure
 * and continues.
 */
package com.dradanex.cloudt.core.provider.tenant;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.context.transaction.TransactionWrapper;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.util.List;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TenantDataIsolateProvider {

    /* 日志 */
    private static final Logger log = LogManager.getLogger(TenantDataIsolateProvider.class);

    /* 事务包装 */
    private final TransactionWrapper transactionWrapper;

    /* 租户客户端服务 */
    private final TenantClientProvider tenantClientProvider;

    public TenantDataIsolateProvider(TransactionWrapper transactionWrapper
        , TenantClientProvider tenantClientProvider) {
        this.transactionWrapper = transactionWrapper;
        this.tenantClientProvider = tenantClientProvider;
    }

    /**
     * 默认运营租户执行
     */
    public <T> T byDefaultDirectly(Callable<T> executor) {
        try {
            // Per the method comment, a null tenant selects the default operation tenant. The cast
            // picks the SysTenantDTO overload of apply, which is needed because apply also accepts
            // a user.
            return transactionWrapper.apply(executor, (SysTenantDTO) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按指定租户执行
     */
    public <T> T byTenantDirectly(Callable<T> executor, SysTenantDTO tenantDTO) {
        try {
            return transactionWrapper.apply(executor, tenantDTO);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按用户结点租户执行，当用户租户存在时，使用用户租户执行。
     * 若用户租户不存在，用户为租户管理员，或者等于运营租户时，则使用默认运营租户执行。
     */
    public <T> T byTenantUser(Callable<T> executor, SysUserDTO currentUser) {
        // Uses the default when the user has no tenant, when the user is that tenant's admin (the
        // tenant's sysUserId equals the user id), or when the tenant type is OPERATION. For
        // example, user 7 whose tenant's sysUserId is 7 runs under the default. longValue()
        // compares values, not Long references, and throws if either id is null.
        if (currentUser.getSysTenantVO() == null
            || currentUser.getSysTenantVO().getSysUserId().longValue() == currentUser.getId().longValue()
            || currentUser.getSysTenantVO().getType() == TenantType.OPERATION) {
            try {
                return transactionWrapper.apply(executor, (SysTenantDTO) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                // Hands the whole user to the wrapper's user overload instead of a tenant.
                return transactionWrapper.apply(executor, currentUser);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 按租户信息执行
     * 当用户租户存在时，使用用户租户执行。
     * 若用户租户不存在，或者等于运营租户时，则使用默认运营租户执行。
     */
    public <T> T byTenant(Callable<T> executor, SysUserDTO currentUser) {
        // Unlike byTenantUser, a tenant admin is not routed to the default here; only a missing
        // tenant or the OPERATION type is.
        if (currentUser.getSysTenantVO() == null || currentUser.getSysTenantVO().getType() == TenantType.OPERATION) {
            try {
                return transactionWrapper.apply(executor, (SysTenantDTO) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                return transactionWrapper.apply(executor, currentUser);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 对所有租户逐个执行，单个租户执行异常时仅记录日志
     */
    public <T> void byAllTenant(Callable<T> executor) {
        List<SysTenantDTO> tenants = getAllTenant();
        for (SysTenantDTO tenant : tenants) {
            try {
                // The result is discarded. A failure for one tenant is logged with its id and does
                // not stop the remaining tenants.
                transactionWrapper.apply(executor, tenant);
            } catch (Exception e) {
                log.error("处理租户【" + tenant.getId() + "】相关业务异常：", e);
            }
        }
    }

    /**
     * 获取所有租户
     */
    public List<SysTenantDTO> getAllTenant() {
        return tenantClientProvider.getAllTenants();
    }

    /**
     * 获取租户信息
     *
     * @param sysTenantId 租户id
     * @return 租户信息
     */
    public SysTenantDTO getTenant(Long sysTenantId) {
        return tenantClientProvider.getTenant(sysTenantId);
    }

    /**
     * 获取当前用户租户
     */
    public SysTenantDTO getCurrentTenant() {
        // Prefers the tenant on the authenticated user and asks the client provider only when the
        // security context holds no user.
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (user != null) {
            return user.getTenant();
        } else {
            return tenantClientProvider.getCurrentTenant();
        }
    }
}
