package com.dradanex.cloudt.system.util;

import cn.hutool.extra.spring.SpringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

public class TransactionUtil {
    private static final Logger log = LoggerFactory.getLogger(TransactionUtil.class);
    private static TransactionService newTransactionService;

    /**
     * afterCompletion fires after either commit or rollback, and the task runs only on commit. The
     * task runs in a new transaction because the original has ended. With no active transaction it
     * runs at once, outside any transaction.
     */
    public static void runAfterCommit(Runnable runnable) {
        if (TransactionSynchronizationManager.isActualTransactionActive()) {
            TransactionSynchronizationManager.registerSynchronization(
                    new TransactionSynchronization() {
                        @Override
                        public void afterCompletion(int status) {
                            if (status == STATUS_COMMITTED) {
                                runNewTx(runnable);
                            }
                        }
                    }
            );
        } else {
            runnable.run();
        }
    }

    public static void runNewTx(Runnable runnable) {
        if (newTransactionService == null) {
            newTransactionService = SpringUtil.getBean(TransactionService.class);
        }
        newTransactionService.executeWithNew(runnable);
    }

    public static void runTx(Runnable runnable) {
        if (newTransactionService == null) {
            newTransactionService = SpringUtil.getBean(TransactionService.class);
        }
        newTransactionService.execute(runnable);
    }
}
