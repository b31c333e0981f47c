/*
 * Registers one recurring job with Spring's scheduler that deletes expired tokens through
 * OAuth2AuthenticationService, waiting clearInterval between the end of one run and the start of
 * the next.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.task;

import com.dradanex.cloudt.authorization.api.provider.service.OAuth2AuthenticationService;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

public class AutoClearExpiredTokenTask implements SchedulingConfigurer {

    private static final Logger log = LogManager.getLogger(AutoClearExpiredTokenTask.class);

    /**
     * 认证服务
     */
    private final OAuth2AuthenticationService authenticationService;

    /**
     * 清理间隔
     */
    private final Duration clearInterval;

    public AutoClearExpiredTokenTask(OAuth2AuthenticationService authenticationService, Duration clearInterval) {
        this.authenticationService = authenticationService;
        this.clearInterval = clearInterval;
    }

    @Override
    public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
        // toHours truncates, so an interval of 90 minutes is logged as 1 hour and anything under
        // an hour is logged as 0.
        log.info("注册定时任务【自动清理过期token】，频率/{}小时", clearInterval.toHours());
        taskRegistrar.addFixedDelayTask(() -> {
            // Catching here logs a failed run and lets the lambda return normally, so later runs
            // are still scheduled.
            try {
                authenticationService.deleteAllExpiredToken();
            } catch (Exception e) {
                log.error("清除过期token异常：", e);
            }
        }, clearInterval.toMillis());
    }
}
