/*
 * Runs a call inside a new transaction named after its tenant, so work for different tenants is
 * kept in separate transactions. The same name is used to begin the transaction and by
 * supportApply, which compares it with the current transaction name to decide whether a new one is
 * needed. beforeApply returns the transaction status that afterCompletion later commits or rolls
 * back.
 */
package com.dradanex.cloudt.tenant.config.support.transaction;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.context.transaction.TransactionWrapper;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.support.AbstractTenantIsolateDelegate;

import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <b>说明：</b><p>
 * 多租户事务包装器
 */
public class TenantTransactionWrapper extends AbstractTenantIsolateDelegate<Object, Object, TransactionStatus> implements TransactionWrapper<Object, Object> {
    private static final Logger log = LogManager.getLogger(TenantTransactionWrapper.class);

    /**
     * Base name; transactionNameFor appends the tenant part, for example "cloudt_tenant[42]".
     */
    private static final String TENANT_TRANSACTION_NAME = "cloudt_tenant";
    private final PlatformTransactionManager transactionManager;

    public TenantTransactionWrapper(PlatformTransactionManager transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public String transactionName() {
        return TENANT_TRANSACTION_NAME;
    }

    @Override
    protected boolean supportApply(SysTenantDTO tenant) {
        String current = TransactionSynchronizationManager.getCurrentTransactionName();
        String target = transactionNameFor(tenant);
        log.debug("Transaction try：{} -> {}", current, target);
        // Returns false when already inside a transaction for the same tenant, for example when
        // the current name is "cloudt_tenant[42]" and the tenant is 42. Outside any transaction
        // the current name is null, so the result is true.
        return !CharSequenceUtil.equals(target, current);
    }

    @Override
    protected TransactionStatus beforeApply(Callable<Object> supplier, SysTenantDTO tenant) {
        String name = transactionNameFor(tenant);
        log.debug("Transaction execute：{} -> {}", TransactionSynchronizationManager::getCurrentTransactionName, ()->name);
        return newTransaction(name);
    }

    @Override
    protected void afterCompletion(Object result, TransactionStatus before, boolean success, Exception ex) {
        // A null status means no transaction was begun, so there is nothing to end.
        if (before == null) {
            return;
        } else if (ex == null) {
            transactionManager.commit(before);
        } else {
            transactionManager.rollback(before);
        }
    }

    private TransactionStatus newTransaction(String name) {
        // REQUIRES_NEW suspends any current transaction, so the tenant's work commits or rolls
        // back independently of the caller's transaction.
        DefaultTransactionDefinition definition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // 事务名包含租户信息
        definition.setName(name);
        return transactionManager.getTransaction(definition);
    }

    private String transactionNameFor(SysTenantDTO tenant) {
        // A null tenant and an operation tenant both map to "cloudt_tenant[default]", so they
        // share one transaction name.
        return TENANT_TRANSACTION_NAME + (tenant == null || tenant.getType() == TenantType.OPERATION ?  "[default]" : "[" + tenant.getId() + "]");
    }
}
