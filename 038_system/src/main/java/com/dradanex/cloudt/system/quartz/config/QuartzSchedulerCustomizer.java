/*
 * Spring Boot applies this customizer to the SchedulerFactoryBean before the scheduler is built,
 * and it installs GlobalQuartzJobListener as the global job listener.
 */
package com.dradanex.cloudt.system.quartz.config;

import org.quartz.JobListener;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.quartz.SchedulerFactoryBeanCustomizer;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;

/**
 * @description Quartz Scheduler 通用定制
 */
@Configuration
public class QuartzSchedulerCustomizer implements SchedulerFactoryBeanCustomizer {

    @Autowired
    private GlobalQuartzJobListener globalQuartzJobListener;

    /**
     * setGlobalJobListeners takes the whole array, so any further global job listener has to be
     * added to this array here.
     */
    @Override
    public void customize(SchedulerFactoryBean schedulerFactoryBean) {
        // 全局JobListener
        schedulerFactoryBean.setGlobalJobListeners(new JobListener[]{globalQuartzJobListener});
    }
}
