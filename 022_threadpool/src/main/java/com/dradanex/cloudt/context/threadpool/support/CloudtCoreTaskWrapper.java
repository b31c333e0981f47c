/*
 * TaskWrapper registered as "cloudt-core". It brackets each task with the ContextTransferDelegate
 * calls and hands the result to SkyWalking's RunnableWrapper.
 */
package com.dradanex.cloudt.context.threadpool.support;

import com.dtp.core.support.wrapper.TaskWrapper;

import org.apache.skywalking.apm.toolkit.trace.RunnableWrapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 异步线程池需要传递的任务切面
 *
 */
public class CloudtCoreTaskWrapper implements TaskWrapper {

    private static final Logger LOG = LoggerFactory.getLogger(CloudtCoreTaskWrapper.class);

    @Override
    public String name() {
        return "cloudt-core";
    }

    @Override
    public Runnable wrap(Runnable runnable) {
        ContextTransferDelegate contextTransferDelegate = ContextTransferDelegate.getInstance();
        contextTransferDelegate.getContext();
        return RunnableWrapper.of(() -> {
            contextTransferDelegate.setContext();
            try {
                runnable.run();
            } catch (Throwable throwable) {
                LOG.error("异步任务异常：", throwable);
                throw throwable;
            } finally {
                contextTransferDelegate.clearContext();
            }
        });
    }
}
