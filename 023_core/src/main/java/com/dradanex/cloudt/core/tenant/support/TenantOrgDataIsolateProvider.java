/*
 * Runs a Callable in its own new transaction while adjusting the thread's tenant-org flag and org
 * id in TenantOrgContext, then restores both values. byNoTenantOrg switches the flag off; if it is
 * already off, the task runs directly with no new transaction. byCurrentTenantOrg and byTenantOrg
 * set an org id, taken from the logged-in user or from the caller, through executeInTenantOrg. The
 * transaction is named after the org id; it commits on success, and on an exception it rolls back,
 * logs, and rethrows the exception wrapped as unchecked.
 */
package com.dradanex.cloudt.core.tenant.support;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.tenant.support.context.TenantOrgContext;
import com.dradanex.cloudt.core.util.ExceptionUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import java.util.concurrent.Callable;

import javax.validation.constraints.NotNull;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.util.Supplier;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 提供租户架构组织数据隔离的方法
 */
public class TenantOrgDataIsolateProvider {
    private static final Logger logger = LogManager.getLogger(TenantOrgDataIsolateProvider.class);

    /**
     * 事务命名前缀
     */
    private static final String TENANT_ORG_PREFIX = "cloudt_tenantOrg";

    /**
     * 平台事务管理器
     */
    private final PlatformTransactionManager transactionManager;

    public TenantOrgDataIsolateProvider(PlatformTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    /**
     * 租户架构组织数据隔离无效
     * 无租户架构组织事务包裹执行，内部需要再次增加{@code @Transactional}来触发新的事务手动处理事件。
     *
     * @param callable 回调
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byNoTenantOrg(@NotNull Callable<T> callable) {
        Boolean oldUseTenantOrg = TenantOrgContext.isUseTenantOrg();
        // A null flag counts as on here. It is switched off for the call, and null is remembered
        // so it can be cleared afterwards rather than set.
        if (oldUseTenantOrg == null || oldUseTenantOrg) {
            TenantOrgContext.setUseTenantOrg(false);
        } else {
            try {
                return callable.call();
            } catch (Exception ex) {
                throw ExceptionUtil.wrapUnCheckedException(ex);
            }
        }

        String tenantOrgTransactionName = tenantOrgTransactionName(null);
        // The suppliers make the outer and new transaction names be computed only when debug
        // logging is enabled.
        logger.debug("Transaction execute：{} -> {}",
                new Supplier[]{TransactionSynchronizationManager::getCurrentTransactionName, () -> tenantOrgTransactionName});
        TransactionStatus transaction = beginTransaction(tenantOrgTransactionName);

        try {
            T result = callable.call();
            endTransaction(transaction, null);
            return result;
        } catch (Exception ex) {
            endTransaction(transaction, ex);
            throw ExceptionUtil.wrapUnCheckedException(ex);
        } finally {
            // Only null or true can reach here, so the flag is either cleared or set back to true.
            if (oldUseTenantOrg == null) {
                TenantOrgContext.clearUseTenantOrg();
            } else {
                TenantOrgContext.setUseTenantOrg(true);
            }
        }
    }

    /**
     * 根据当前用户信息执行数据执行
     *
     * @param callable 回调
     * @param <T>      类型
     * @return 返回
     */
    public <T> T byCurrentTenantOrg(@NotNull Callable<T> callable) {
        GeneralUserDetails generalUserDetails = SecurityContextUtil.currentUser();
        // With no logged-in user the org id is null, so the task runs as cloudt_tenantOrg[default]
        // with a null org id in the context.
        return executeInTenantOrg(callable, generalUserDetails == null ? null : generalUserDetails.getTenantOrgId());
    }

    /**
     * 根据指定租户架构组织ID执行
     *
     * @param callable    回调
     * @param tenantOrgId 租户架构组织ID
     * @param <T>         类型
     * @return 返回
     */
    public <T> T byTenantOrg(@NotNull Callable<T> callable, @NotNull Long tenantOrgId) {
        return executeInTenantOrg(callable, tenantOrgId);
    }

    /**
     * 在租户架构组织中执行
     *
     * @param callable    回调
     * @param tenantOrgId 租户架构组织ID
     * @param <T>         类型
     * @return 返回
     */
    private <T> T executeInTenantOrg(@NotNull Callable<T> callable, Long tenantOrgId) {
        Boolean oldUseTenantOrg = TenantOrgContext.isUseTenantOrg();
        Long oldTenantOrg = TenantOrgContext.getTenantOrg();
        // Only an explicit false is flipped to true; a null flag stays unset while the org id is
        // applied.
        if (oldUseTenantOrg != null && !oldUseTenantOrg) {
            TenantOrgContext.setUseTenantOrg(true);
        }

        // The id is set even when null, replacing any outer value until the finally block puts the
        // old one back.
        TenantOrgContext.setTenantOrgId(tenantOrgId);

        String tenantOrgTransactionName = tenantOrgTransactionName(tenantOrgId);
        logger.debug("Transaction execute：{} -> {}",
                new Supplier[]{TransactionSynchronizationManager::getCurrentTransactionName, () -> tenantOrgTransactionName});
        TransactionStatus transaction = beginTransaction(tenantOrgTransactionName);

        try {
            T result = callable.call();
            endTransaction(transaction, null);
            return result;
        } catch (Exception ex) {
            endTransaction(transaction, ex);
            throw ExceptionUtil.wrapUnCheckedException(ex);
        } finally {
            // Both values return to what they were before the call, so nested calls unwind to the
            // outer org and flag. Values that were null are cleared instead of set.
            if (oldUseTenantOrg == null) {
                TenantOrgContext.clearUseTenantOrg();
            } else {
                TenantOrgContext.setUseTenantOrg(oldUseTenantOrg);
            }
            if (oldTenantOrg == null) {
                TenantOrgContext.cleaTenantOrgId();
            } else {
                TenantOrgContext.setTenantOrgId(oldTenantOrg);
            }
        }
    }

    private String tenantOrgTransactionName(Long tenantOrgId) {
        // Example: id 42 gives "cloudt_tenantOrg[42]", and null gives "cloudt_tenantOrg[default]".
        return TENANT_ORG_PREFIX + (tenantOrgId == null ? "[default]" : "[" + tenantOrgId + "]");
    }

    private TransactionStatus beginTransaction(String tenantOrgTransactionName) {
        // REQUIRES_NEW suspends any outer transaction, so this work commits or rolls back on its
        // own, independent of the caller's transaction.
        DefaultTransactionDefinition def = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        def.setName(tenantOrgTransactionName);
        return transactionManager.getTransaction(def);
    }

    /**
     * A null ex commits. Otherwise the transaction is rolled back and ex is logged at error level,
     * and the caller still rethrows it.
     */
    private void endTransaction(TransactionStatus transaction, Exception ex) {
        if (ex == null) {
            transactionManager.commit(transaction);
        } else {
            transactionManager.rollback(transaction);
            logger.error("执行业务异常：", ex);
        }
    }

}
