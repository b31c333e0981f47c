/*
 * Spring task executor that sends every call to one static DtpExecutor named "cloudT-dtp-default",
 * shared by all instances. The constructor creates that pool from the matching DtpProperties entry
 * when dynamic pools are enabled. Otherwise initializeExecutor takes the pool from DtpRegistry or
 * creates it with core 8 and max 17. execute and getThreadPoolExecutor fill the field lazily from
 * the registry.
 */
package com.dradanex.cloudt.context.threadpool.support;

import cn.hutool.core.text.CharSequenceUtil;

import com.dtp.common.config.DtpProperties;
import com.dtp.common.config.ThreadPoolProperties;
import com.dtp.core.DtpRegistry;
import com.dtp.core.thread.DtpExecutor;
import com.dradanex.cloudt.context.threadpool.ThreadPoolHolder;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.util.CollectionUtils;

public class CustomTaskExecutor extends ThreadPoolTaskExecutor {

    private static final Logger LOG = LoggerFactory.getLogger(CustomTaskExecutor.class);

    private static final long serialVersionUID = -669239293574082521L;

    public static final String CLOUDT_DTP_DEFAULT = "cloudT-dtp-default";

    public static final String CLOUDT_TP = "cloudT-tp-";

    /**
     * Static, so every instance shares one pool; volatile, so an assignment made on one thread is
     * seen by the others.
     */
    private static volatile DtpExecutor dtpExecutor;

    public CustomTaskExecutor(DtpProperties dtpProperties) {
        super();
        this.buildDtpExecutor(dtpProperties);
    }

    @Override
    public void execute(@NonNull Runnable task) {
        if (dtpExecutor == null) {
            dtpExecutor = DtpRegistry.getDtpExecutor(CLOUDT_DTP_DEFAULT);
        }
        dtpExecutor.execute(task);
    }

    @Override
    @NonNull
    protected ExecutorService initializeExecutor(@NonNull ThreadFactory threadFactory, @NonNull RejectedExecutionHandler rejectedExecutionHandler) {
        if (dtpExecutor == null) {
            if (DtpRegistry.listAllDtpNames().contains(CLOUDT_DTP_DEFAULT)) {
                dtpExecutor = DtpRegistry.getDtpExecutor(CLOUDT_DTP_DEFAULT);
            } else {
                // Used only when neither the constructor nor the registry supplied the pool: core
                // 8, max 17.
                dtpExecutor = this.createDefault(8, 17);
            }
        }
        return dtpExecutor;
    }

    @Override
    public ThreadPoolExecutor getThreadPoolExecutor() throws IllegalStateException {
        if (dtpExecutor == null) {
            dtpExecutor = DtpRegistry.getDtpExecutor(CLOUDT_DTP_DEFAULT);
        }
        return dtpExecutor;
    }

    private void buildDtpExecutor(DtpProperties dtpProperties) {
        List<ThreadPoolProperties> executorPoolPropertiesList = dtpProperties.getExecutors();
        // A disabled config or an empty executor list leaves creation to initializeExecutor.
        if (!dtpProperties.isEnabled() || CollectionUtils.isEmpty(executorPoolPropertiesList)) {
            return;
        }
        ThreadPoolProperties defaultProperties = null;
        // The first entry whose name equals "cloudT-dtp-default" exactly is used; later duplicates
        // are ignored.
        for (ThreadPoolProperties item : executorPoolPropertiesList) {
            if (CharSequenceUtil.equals(item.getThreadPoolName(), CLOUDT_DTP_DEFAULT)) {
                defaultProperties = item;
                break;
            }
        }
        if (defaultProperties != null) {
            LOG.info("ThreadPool Config will use config center");
        } else {
            return;
        }

        // The configured core and max sizes go through ThreadPoolHolder, which reuses and resizes
        // a registered pool of that name.
        this.createDefault(defaultProperties.getCorePoolSize(), defaultProperties.getMaximumPoolSize());
    }

    private DtpExecutor createDefault(int coreSize, int maxSize) {
        // Returns the existing pool unchanged, so a second instance or a later initializeExecutor
        // call creates nothing.
        if (dtpExecutor != null) {
            return dtpExecutor;
        }
        LOG.info("ThreadPool Config will create default manually：{}, {}", coreSize, maxSize);
        // The cast holds because the four-argument createThreadPool always returns the DtpExecutor
        // it built or found.
        dtpExecutor = (DtpExecutor) ThreadPoolHolder.createThreadPool(CLOUDT_DTP_DEFAULT, CLOUDT_TP, coreSize, maxSize);
        return dtpExecutor;
    }
}
