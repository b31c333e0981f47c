/*
 * Callback wrapper contract built on BaseCallbackWrapper. It adds a TENANT name constant and a
 * transaction name that defaults to "cloudt_default".
 */
package com.dradanex.cloudt.context.transaction;

import com.dradanex.cloudt.common.base.BaseCallbackWrapper;

/**
 * 事务 wrapper
 *
 */
public interface TransactionWrapper<T, R> extends BaseCallbackWrapper<T, R> {

    /**
     * 多租户
     */
    String TENANT = "tenantTransactionWrapper";

    /**
     * 事务名称
     *
     * @return name
     */
    default String transactionName() {
        return "cloudt_default";
    }

}
