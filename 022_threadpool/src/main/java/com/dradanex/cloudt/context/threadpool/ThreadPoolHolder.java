/*
 * Builds or reuses dynamic thread pools whose tasks run between calls to ContextTransferDelegate
 * on the submitting thread and on the worker. Each public overload passes through to the
 * four-argument createThreadPool. That method fills blank or null arguments with defaults and
 * looks up an existing pool by name in DtpRegistry only when dtpEnabled is set. It then either
 * builds a new DtpExecutor or resizes the one it found and renames its threads. With dtpEnabled
 * false, no lookup or registration happens, so every call builds a fresh pool that is not
 * registered.
 */
package com.dradanex.cloudt.context.threadpool;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dtp.common.config.ThreadPoolProperties;
import com.dtp.core.DtpRegistry;
import com.dtp.core.support.ThreadPoolBuilder;
import com.dtp.core.support.wrapper.TaskWrapper;
import com.dtp.core.thread.DtpExecutor;
import com.dtp.core.thread.NamedThreadFactory;
import com.dradanex.cloudt.context.threadpool.support.ContextTransferDelegate;

import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ThreadPoolHolder {

    private static final Logger log = LogManager.getLogger(ThreadPoolHolder.class);

    public static final String THREAD_POOL_NAME = "cloudT-dtp-common";

    private static final String THREAD_PREFIX = "cloudT-common-";

    /**
     * Default maximum pool size, fixed to the processor count seen when the class loads.
     */
    private static final int THREAD_MAX_SIZE = Runtime.getRuntime().availableProcessors();

    /**
     * Gates both the registry lookup and the registration; it stays false until
     * setDtpEnabled(true) is called.
     */
    private static boolean dtpEnabled = false;

    private ThreadPoolHolder() {

    }

    public static ThreadPoolExecutor createThreadPool() {
        return createThreadPool(null, null, null);
    }

    public static ThreadPoolExecutor createThreadPool(String threadPrefix) {
        return createThreadPool(threadPrefix, null, null);
    }

    public static ThreadPoolExecutor createThreadPool(String threadPrefix, Integer coreSize) {
        return createThreadPool(threadPrefix, coreSize, null);
    }


    /**
     * A non-blank prefix also becomes the pool name, so callers with different prefixes get
     * separate pools; a null prefix falls back to both defaults.
     */
    public static synchronized ThreadPoolExecutor createThreadPool(String threadPrefix, Integer coreSize, Integer maxSize) {
        // The prefix also names the pool, so pools with different prefixes stay apart.
        return createThreadPool(threadPrefix, threadPrefix, coreSize, maxSize);
    }

    /**
     * Example: (null, " ", null, 4) gives pool "cloudT-dtp-common", prefix "cloudT-common-", core
     * 1, max 4. The class lock keeps the lookup, build and registration from interleaving between
     * callers of this class.
     */
    public static synchronized ThreadPoolExecutor createThreadPool(String threadPoolName, String threadPrefix, Integer coreSize, Integer maxSize) {
        threadPoolName = CharSequenceUtil.blankToDefault(threadPoolName, THREAD_POOL_NAME);
        threadPrefix = CharSequenceUtil.blankToDefault(threadPrefix, THREAD_PREFIX);
        coreSize = ObjectUtil.defaultIfNull(coreSize, 1);
        maxSize = ObjectUtil.defaultIfNull(maxSize, THREAD_MAX_SIZE);

        DtpExecutor executor = null;
        if (existsRegistry(threadPoolName)) {
            executor = DtpRegistry.getDtpExecutor(threadPoolName);
        }

        ThreadPoolProperties propUpdate = null;
        if (executor == null) {
            executor = ThreadPoolBuilder.newBuilder()
                    .threadPoolName(threadPoolName)
                    .threadFactory(threadPrefix)
                    .corePoolSize(Objects.requireNonNullElse(coreSize, 1))
                    .maximumPoolSize(Objects.requireNonNullElse(maxSize, THREAD_MAX_SIZE))
                    .taskWrapper(taskWrapper())
                    .buildDynamic();
        } else {
            // 已经有线程池实例了，更新可能存在的旧设置
            propUpdate = new ThreadPoolProperties();
            propUpdate.setCorePoolSize(Objects.requireNonNullElse(coreSize, 1));
            propUpdate.setMaximumPoolSize(Objects.requireNonNullElse(maxSize, THREAD_MAX_SIZE));
            propUpdate.setThreadNamePrefix(threadPrefix);
        }

        if (dtpEnabled) {
            if (propUpdate == null) {
                // Only newly built pools are registered, so a later call with the same name finds
                // this one and resizes it.
                DtpRegistry.registerDtp(executor, "cloudt-common");
            } else {
                // ThreadPoolExecutor rejects a core above the max and a max below the core, so the
                // order depends on direction. Growing from max 4 to core 8/max 16 raises the max
                // first. Shrinking from core 8/max 16 to core 2/max 4 lowers the core first.
                if (propUpdate.getCorePoolSize() > executor.getMaximumPoolSize()) {
                    executor.setMaximumPoolSize(propUpdate.getMaximumPoolSize());
                    executor.setCorePoolSize(propUpdate.getCorePoolSize());
                } else {
                    executor.setCorePoolSize(propUpdate.getCorePoolSize());
                    executor.setMaximumPoolSize(propUpdate.getMaximumPoolSize());
                }
                // The new factory names only threads started after this call; workers already
                // running keep their old names.
                executor.setThreadFactory(new NamedThreadFactory(propUpdate.getThreadNamePrefix()));
            }
        }
        return executor;
    }

    /**
     * 设置dtp是否生效
     *
     * @param dtpEnabled 是否生效
     */
    static void setDtpEnabled(boolean dtpEnabled) {
        ThreadPoolHolder.dtpEnabled = dtpEnabled;
    }

    /**
     * Returns false without touching DtpRegistry when dtp is disabled, which forces a new build.
     */
    private static boolean existsRegistry(String threadPoolName) {
        if (!dtpEnabled) {
            return false;
        }
        return DtpRegistry.listAllDtpNames().contains(threadPoolName);
    }

    /**
     * 返回异步线程池需要包装的方法
     *
     * @return 异步任务切面方法
     */
    private static TaskWrapper taskWrapper() {
        // getContext runs on the submitting thread when the task is wrapped, and setContext runs
        // on the worker just before the task. clearContext sits in finally, so it runs even if the
        // task throws, before the pooled thread takes its next task.
        return runnable -> {
            ContextTransferDelegate contextTransferDelegate = ContextTransferDelegate.getInstance();
            contextTransferDelegate.getContext();
            return () -> {
                contextTransferDelegate.setContext();
                try {
                    runnable.run();
                } finally {
                    contextTransferDelegate.clearContext();
                }
            };
        };
    }

}
