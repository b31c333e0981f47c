/*
 * Implements Spring's SchedulingConfigurer, so configureTasks receives the ScheduledTaskRegistrar
 * while scheduling is being set up. The expired-message executor is injected alongside it.
 */
package com.dradanex.cloudt.basic.provider.task.scheduler;

import com.dradanex.cloudt.basic.provider.task.scheduler.executor.ClearExpiredMessageExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.stereotype.Component;

/**
 * @description 定时任务配置
 */
@Component
public class BaseSchedulerConfigurer implements SchedulingConfigurer {

    private static final Logger log = LoggerFactory.getLogger(BaseSchedulerConfigurer.class);

    @Autowired
    private ClearExpiredMessageExecutor clearExpiredMessageExecutor;

    /**
     * This is where fixed-rate, fixed-delay or cron tasks would be added to the registrar; as
     * written it adds none.
     */
    @Override
    public void configureTasks(@NonNull ScheduledTaskRegistrar taskRegistrar) {
    }

}
