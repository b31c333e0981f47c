/*
 * Creates thread pools with defaults filled in. When dynamic thread pools are enabled, it
 * registers each new pool by name, and a later request for the same name reuses the registered
 * pool with the new sizes and thread prefix applied. Every newly built pool wraps its tasks so the
 * submitting thread's context, gathered by `ContextTransferDelegate`, is present while the task
 * runs on a worker. The static `dtpEnabled` flag is shared state set by
 * `ThreadPoolAutoConfiguration`, and the synchronized overloads serialize lookup, creation and
 * registration.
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

/**
 * 线程池持有者
 */
public final class ThreadPoolHolder {

    private static final Logger logger = LogManager.getLogger(ThreadPoolHolder.class);

    /**
     * 默认线程池名称
     */
    private static final String DEFAULT_POOL_NAME = "cloudT-dtp-common";
    /**
     * 默认线程池前缀
     */
    private static final String DEFAULT_THREAD_PREFIX = "cloudT-common-";
    /**
     * 默认最大线程数
     */
    private static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * 是否启用动态线程池
     */
    private static boolean dtpEnabled = false;

    /**
     * 不可实例化
     */
    private ThreadPoolHolder() {
    }

    /**
     * 创建默认线程池
     *
     * @return 线程池执行器
     */
    public static ThreadPoolExecutor createThreadPool() {
        return createThreadPool(null, null, null);
    }

    /**
     * 创建指定线程池
     *
     * @param name 线程池名称
     * @return 线程池
     */
    public static ThreadPoolExecutor createThreadPool(String name) {
        return createThreadPool(name, null, null);
    }

    /**
     * 创建指定线程池
     *
     * @param name     线程池名称
     * @param coreSize 核心线程数
     * @return 线程池
     */
    public static ThreadPoolExecutor createThreadPool(String name, Integer coreSize) {
        return createThreadPool(name, coreSize, null);
    }

    /**
     * 创建指定线程池
     *
     * @param name     线程池名称
     * @param coreSize 核心线程数
     * @param maxSize  最大线程数
     * @return 线程池
     */
    public static synchronized ThreadPoolExecutor createThreadPool(String name, Integer coreSize, Integer maxSize) {
        // Callers pass a thread name prefix (e.g. "cloudt-log-"): it names both the pool and its threads.
        return createThreadPool(name, name, coreSize, maxSize);
    }

    /**
     * 创建指定线程池
     *
     * @param name         线程池名称
     * @param threadPrefix 线程前缀
     * @param coreSize     核心线程数
     * @param maxSize      最大线程数
     * @return 线程池
     * @implNote 使用动态线程池，对于相同名称默认会共享使用
     */
    public static synchronized ThreadPoolExecutor createThreadPool(String name, String threadPrefix, Integer coreSize, Integer maxSize) {
        // Fills in defaults. Calling `createThreadPool()` yields the pool "cloudT-dtp-common",
        // with thread prefix "cloudT-common-", core 1 and a maximum equal to the processor count.
        // A blank name or prefix also falls back to these defaults.
        String poolName = CharSequenceUtil.blankToDefault(name, DEFAULT_POOL_NAME);
        String prefix = CharSequenceUtil.blankToDefault(threadPrefix, DEFAULT_THREAD_PREFIX);
        int core = ObjectUtil.defaultIfNull(coreSize, 1);
        int max = ObjectUtil.defaultIfNull(maxSize, PROCESSOR_COUNT);

        DtpExecutor dtpExecutor = null;
        // Existing pools are reused only when the dynamic pool feature is enabled; otherwise every
        // call builds a new pool.
        if (isDtpRegistered(poolName)) {
            dtpExecutor = DtpRegistry.getDtpExecutor(poolName);
        }

        ThreadPoolProperties tpProperties = null;

        ThreadPoolExecutor tpExecutor = dtpExecutor;
        if (dtpExecutor == null) {
            // `core` and `max` are already non-null primitives here, so the `requireNonNullElse`
            // fallbacks never apply.
            tpExecutor = ThreadPoolBuilder.newBuilder()
                    .threadPoolName(poolName)
                    .threadFactory(prefix)
                    .corePoolSize(Objects.requireNonNullElse(core, 1))
                    .maximumPoolSize(Objects.requireNonNullElse(max, PROCESSOR_COUNT))
                    // 注入Context
                    .taskWrapper(createContextTaskWrapper())
                    .buildDynamic();
        } else {
            // The requested settings for the existing pool are collected here and applied below.
            // That happens only on the enabled path, which is the only way an existing pool is
            // found.
            tpProperties = new ThreadPoolProperties();
            tpProperties.setCorePoolSize(Objects.requireNonNullElse(core, 1));
            tpProperties.setMaximumPoolSize(Objects.requireNonNullElse(max, PROCESSOR_COUNT));
            tpProperties.setThreadNamePrefix(prefix);
        }

        if (dtpEnabled) {
            // 动态线程池配置
            if (tpProperties == null) {
                // 将新建线程池注册为动态线程池
                DtpRegistry.registerDtp((DtpExecutor) tpExecutor, "cloudt-common");
            } else {
                // 动态变更线程池属性
                // A core above the current maximum needs the maximum raised first.
                if (tpProperties.getCorePoolSize() > dtpExecutor.getMaximumPoolSize()) {
                    dtpExecutor.setMaximumPoolSize(tpProperties.getMaximumPoolSize());
                    dtpExecutor.setCorePoolSize(tpProperties.getCorePoolSize());
                } else {
                    // Lowering core first keeps core within the maximum while shrinking. For
                    // example, going from 8/16 to 2/4 sets core 2 and then max 4.
                    dtpExecutor.setCorePoolSize(tpProperties.getCorePoolSize());
                    dtpExecutor.setMaximumPoolSize(tpProperties.getMaximumPoolSize());
                }
                // The new factory only affects threads started from now on; threads already in the
                // pool keep their names.
                dtpExecutor.setThreadFactory(new NamedThreadFactory(tpProperties.getThreadNamePrefix()));
            }
        }

        return tpExecutor;
    }

    /**
     * Package-private, so that only the auto-configuration sets it. Pools created before it runs
     * see false and are neither registered nor reused.
     */
    static void setDtpEnabled(boolean dtpEnabled) {
        ThreadPoolHolder.dtpEnabled = dtpEnabled;
    }

    /**
     * 判断{@code DtpExecutor}是否可使用
     *
     * @param poolName 线程池名
     * @return true-可使用，false-不可使用
     */
    private static boolean isDtpRegistered(String poolName) {
        if (!dtpEnabled) {
            return false;
        }
        return DtpRegistry.listAllDtpNames().contains(poolName);
    }

    /**
     * The delegate is created and `getContext` runs when the task is wrapped, so context is
     * captured from the thread that wraps the task. `setContext` replays it on the worker. The
     * `finally` clears it even if the task throws, so a pooled thread does not carry it into the
     * next task.
     */
    private static TaskWrapper createContextTaskWrapper() {
        return runnable -> {
            ContextTransferDelegate delegate = ContextTransferDelegate.getInstance();
            delegate.getContext();
            return new Runnable() {
                @Override
                public void run() {
                    delegate.setContext();
                    try {
                        runnable.run();
                    } finally {
                        delegate.clearContext();
                    }
                }
            };
        };
    }
}
