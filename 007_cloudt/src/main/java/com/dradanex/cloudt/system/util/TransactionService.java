/*
 * Spring bean that runs a task in a transaction: either a fresh one that suspends any current
 * transaction, or one joining the caller's. Any exception rolls the transaction back.
 */
package com.dradanex.cloudt.system.util;

import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class TransactionService {
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public void executeWithNew(Runnable runnable) {
        runnable.run();
    }

    @Transactional(rollbackFor = Exception.class)
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
