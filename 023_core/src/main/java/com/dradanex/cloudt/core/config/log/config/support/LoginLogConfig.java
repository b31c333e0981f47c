/*
 * Schedules periodic deletion of stored login-log records older than the login-log time-to-live,
 * following the same steps as the access-log cleanup. The storage arrives through setter
 * injection. configureTasks then registers clearExpiredLoginLogs with a two-hour fixed delay,
 * unless the TTL disables cleanup. The class registers no interceptor.
 */
package com.dradanex.cloudt.core.config.log.config.support;

import com.dradanex.cloudt.core.config.log.config.LogProperties;
import com.dradanex.cloudt.core.config.log.model.bo.LoginLogBO;
import com.dradanex.cloudt.core.config.log.provider.LogStorable;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * 登录日志存储、清理
 */
@ConditionalOnProperty(prefix = "dortera.log.login-log", name = "enabled", havingValue = "true", matchIfMissing = true)
public class LoginLogConfig implements SchedulingConfigurer {
    private static final Logger logger = LogManager.getLogger(LoginLogConfig.class);

    private final LogProperties properties;
    private LogStorable storage;

    public LoginLogConfig(LogProperties properties) {
        this.properties = properties;

        logger.info("启用登录日志记录");
    }

    /**
     * Unlike access logs, this is active unless dortera.log.login-log.enabled is set to
     * something other than true.
     */
    @Override
    public void configureTasks(@NonNull ScheduledTaskRegistrar taskRegistrar) {
        Duration loginLogTimeToLive = properties.getLoginLog().getTimeToLive();
        // A null TTL or one under one second, such as 999 ms (toSeconds() is 0), means no cleanup
        // task is registered and login logs are kept.
        if (loginLogTimeToLive == null || loginLogTimeToLive.toSeconds() < 1) {
            return;
        }

        //  每2小时清理一次
        taskRegistrar.addFixedDelayTask(() -> clearExpiredLoginLogs(loginLogTimeToLive), TimeUnit.HOURS.toMillis(2));
    }

    @Autowired
    public void setLogStorable(LogStorable storable) {
        this.storage = storable;
    }

    /**
     * Records of LoginLogBO older than now minus the whole-second TTL are cleared. With a 30-day
     * TTL, a run at noon removes entries from before noon thirty days ago. Exceptions are logged
     * and go no further.
     */
    private void clearExpiredLoginLogs(Duration loginLogTimeToLive) {
        try {
            storage.clearExpired(LoginLogBO.class, LocalDateTime.now().minusSeconds(loginLogTimeToLive.toSeconds()));
        } catch (Exception e) {
            logger.error("清理过期登录日志异常：", e);
        }
    }
}
