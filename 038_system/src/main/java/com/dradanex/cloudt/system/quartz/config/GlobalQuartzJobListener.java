/*
 * Quartz job listener that wraps every job run. jobToBeExecuted calls the inherited putTraceId and
 * then logs the job key. jobWasExecuted logs the key, logs any job exception at error level, and
 * calls clearTraceId last. The prefix handed to the superclass comes from spring.application.name,
 * or "unknown" when that property is unset. QuartzSchedulerCustomizer registers this bean as a
 * global listener, so it sees jobs of every key.
 */
package com.dradanex.cloudt.system.quartz.config;

import com.dradanex.cloudt.core.trace.AbstractLogTraceHandler;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.JobListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @description Quartz定时任务通用监听器
 * 通过@Component加载到spring容器当中，在com.dradanex.cloudt.system.quartz.config.QuartzSchedulerCustomizer加载到Scheduler
 */
@Component
public class GlobalQuartzJobListener extends AbstractLogTraceHandler implements JobListener {

    private static final Logger logger = LoggerFactory.getLogger(GlobalQuartzJobListener.class);

    private final String traceIdPrefix;

    public GlobalQuartzJobListener(
            @Value("${spring.application.name:unknown}")
            String traceIdPrefix) {
        super(traceIdPrefix);
        this.traceIdPrefix = traceIdPrefix;
    }

    /**
     * Quartz tells listeners apart by this name, so it must not clash with the name of any other
     * registered listener.
     */
    @Override
    public String getName() {
        return "cloudSystemGlobalJobListener";
    }

    @Override
    public void jobToBeExecuted(JobExecutionContext context) {
        super.putTraceId();
        logger.info("GlobalQuartzJobListener jobToBeExecuted: {}", context.getJobDetail().getKey());
    }

    @Override
    public void jobExecutionVetoed(JobExecutionContext context) {

    }

    @Override
    public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
        logger.info("GlobalQuartzJobListener jobWasExecuted: {}", context.getJobDetail().getKey());
        if (jobException != null) {
            logger.error("GlobalQuartzJobListener jobWasExecuted error: ", jobException);
        }
        super.clearTraceId();
    }


}
