/*
 * Serves as Spring's default `TaskExecutor` by sending every task to the dynamic pool named
 * "cloudT-dtp-default". Its constructor makes sure that pool exists, with core 8 and maximum 17,
 * unless enabled dynamic-pool properties already declare a pool of that name. `execute` then takes
 * the pool from the registry on its first call and keeps it for later calls.
 */
package com.dradanex.cloudt.context.threadpool.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dtp.common.config.DtpProperties;
import com.dtp.common.config.ThreadPoolProperties;
import com.dtp.core.DtpRegistry;
import com.dtp.core.thread.DtpExecutor;
import com.dradanex.cloudt.context.threadpool.ThreadPoolHolder;

import java.util.List;

import org.springframework.core.task.TaskExecutor;
import org.springframework.lang.NonNull;
import org.springframework.util.CollectionUtils;

/**
 * 默认任务执行器，任务交由默认的动态线程池执行
 *
 * @implNote 使用动态线程池，自定义Context处理
 */
public class CustomTaskExecutor implements TaskExecutor {

    public static final String CLOUDT_DTP_DEFAULT = "cloudT-dtp-default";
    public static final String CLOUDT_TP = "cloudT-tp-";

    /**
     * Resolved lazily in `execute`, so the pool only has to be in the registry by the first task,
     * not when this executor is constructed.
     */
    private DtpExecutor executor;

    public CustomTaskExecutor(DtpProperties dtpProperties) {
        ensureDefaultThreadPool(dtpProperties);
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        if (executor == null) {
            executor = DtpRegistry.getDtpExecutor(CLOUDT_DTP_DEFAULT);
        }
        executor.execute(runnable);
    }

    /**
     * 构造默认dtp线程池
     *
     * @param dtpProperties 动态线程池
     */
    private void ensureDefaultThreadPool(final DtpProperties dtpProperties) {
        // Creation is skipped only when dynamic pools are enabled and an executor named
        // "cloudT-dtp-default" is configured; in that case the configuration is expected to supply
        // the pool. In every other case the pool is created, or, if it is already registered,
        // resized.
        List<ThreadPoolProperties> executors = dtpProperties.getExecutors();
        if (dtpProperties.isEnabled() && !CollectionUtils.isEmpty(executors)) {
            for (ThreadPoolProperties properties : executors) {
                if (CharSequenceUtil.equals(properties.getThreadPoolName(), CLOUDT_DTP_DEFAULT)) {
                    // 已配置相关信息
                    return;
                }
            }
        }

        // 初始化线程池
        ThreadPoolHolder.createThreadPool(CLOUDT_DTP_DEFAULT, CLOUDT_TP, 8, 17);
    }
}
