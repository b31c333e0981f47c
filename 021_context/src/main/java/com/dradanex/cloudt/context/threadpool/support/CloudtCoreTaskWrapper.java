package com.dradanex.cloudt.context.threadpool.support;

import com.dtp.core.support.wrapper.TaskWrapper;

/**
 * Task wrapper that carries the submitting thread's context over to the worker thread.
 **/

public class CloudtCoreTaskWrapper implements TaskWrapper {
    @Override
    public String name() {
        return "cloudt-core";
    }
    
    @Override
    public Runnable wrap(Runnable runnable) {
        ContextTransferDelegate contextTransferDelegate = ContextTransferDelegate.getInstance();
        // capture the context of the submitting thread
        contextTransferDelegate.getContext();
        // Runs later on the worker thread.
        return () -> {
            contextTransferDelegate.setContext();
            try {
                runnable.run();
            } finally {
                // Cleared in finally, even when the task throws, so the pooled worker thread
                // carries no context into its next task.
                contextTransferDelegate.clearContext();
            }
        };
    }
}
