/*
 * Schedules periodic deletion of stored access-log records older than the configured time-to-live,
 * and imports the access-log interceptor only when the access-log flag is on. Spring builds the
 * class with the log properties and injects the storage through the setter. It then calls
 * configureTasks, which registers clearExpiredAccessLogs to run with a two-hour fixed delay
 * between runs. Each run reads the storage field that the setter filled.
 */
package com.dradanex.cloudt.core.config.log.config.support;

import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.interceptor.AccessLogInterceptor;
import com.dradanex.cloudt.core.config.log.model.bo.AccessLogBO;
import com.dradanex.cloudt.core.config.log.provider.LogStorable;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Import;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * 接口访问日志存储、清理
 */
@ConditionalOnProperty(prefix = "dortera.log.access-log", name = "enabled", havingValue = "true")
@Import(AccessLogInterceptor.class)
public class AccessLogConfig implements SchedulingConfigurer {
    private static final Logger logger = LogManager.getLogger(AccessLogConfig.class);

    private final LogProperties properties;
    private LogStorable storage;

    public AccessLogConfig(LogProperties properties) {
        this.properties = properties;

        logger.info("启用接口访问日志记录");
    }

    /**
     * Only active when dortera.log.access-log.enabled is explicitly true. The time-to-live is
     * read once here, and every cleanup run reuses that value.
     */
    @Override
    public void configureTasks(@NonNull ScheduledTaskRegistrar taskRegistrar) {
        Duration accessLogTimeToLive = properties.getAccessLog().getTimeToLive();
        // A null or sub-second time-to-live turns cleanup off. For example, 500 ms gives
        // toSeconds() of 0, so no task is registered at all.
        if (accessLogTimeToLive == null || accessLogTimeToLive.toSeconds() < 1) {
            return;
        }

        //  每2小时清理一次
        taskRegistrar.addFixedDelayTask(() -> clearExpiredAccessLogs(accessLogTimeToLive), TimeUnit.HOURS.toMillis(2));
    }

    @Autowired
    public void setLogStorable(LogStorable storable) {
        this.storage = storable;
    }

    /**
     * The cutoff is now minus the TTL in whole seconds. With a 7-day TTL, a run at 10:00 clears
     * AccessLogBO records older than 10:00 seven days earlier. Failures are logged here and never
     * leave the task.
     */
    private void clearExpiredAccessLogs(Duration accessLogTimeToLive) {
        try {
            storage.clearExpired(AccessLogBO.class, LocalDateTime.now().minusSeconds(accessLogTimeToLive.toSeconds()));
        } catch (Exception e) {
            logger.error("清理过期接口访问日志异常：", e);
        }
    }

}
