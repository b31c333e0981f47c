/*
 * Registers one fixed-delay scheduled job that asks the authentication management service to
 * delete every expired token, with the delay taken from the Duration given to the constructor. Any
 * exception from a run is caught and logged with its stack trace, so the job body itself always
 * returns normally.
 */
package com.dradanex.cloudt.authorization.api.provider.oauth2.task;

import com.dradanex.cloudt.authorization.api.provider.oauth2.service.OAuth2AuthenticationMngService;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * 自动清理过期token任务
 */
public class AutoClearExpiredTokenTask implements SchedulingConfigurer {
    private static final Logger logger = LogManager.getLogger(AutoClearExpiredTokenTask.class);
    private final OAuth2AuthenticationMngService authMngService;
    private final Duration clearInterval;

    public AutoClearExpiredTokenTask(OAuth2AuthenticationMngService authMngService, Duration clearInterval) {
        this.authMngService = authMngService;
        this.clearInterval = clearInterval;
    }

    /**
     * 注册任务调度
     *
     * @param registrar 调度注册器
     */
    @Override
    public void configureTasks(ScheduledTaskRegistrar registrar) {
        // toHours truncates, so a 90-minute interval is logged as 1 and anything under an hour as
        // 0, though the real delay stays exact.
        logger.info("注册定时任务【自动清理过期token】，频率/{}小时", clearInterval.toHours());
        // With a fixed delay, the next run starts only after the previous run has finished plus
        // the interval, so slow deletions never overlap.
        registrar.addFixedDelayTask(() -> {
            try {
                authMngService.deleteAllExpiredToken();
            } catch (Exception e) {
                logger.error("清除过期token异常：", e);
            }
        }, clearInterval.toMillis());
    }

}
