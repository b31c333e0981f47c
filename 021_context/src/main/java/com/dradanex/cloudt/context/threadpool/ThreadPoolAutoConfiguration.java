/*
 * Replaces Spring Boot's default task executor with a `CustomTaskExecutor` and defines the
 * framework's default dynamic pool, with a core of 8 and a maximum of 64. Its constructor copies
 * the dynamic-thread-pool enabled flag into `ThreadPoolHolder` before any bean method runs,
 * because `createThreadPool` decides on that flag whether to register or reuse pools. It is
 * ordered before `TaskExecutionAutoConfiguration`, so these bean names exist before Boot's own
 * executor is considered.
 */
package com.dradanex.cloudt.context.threadpool;

import com.dtp.common.config.DtpProperties;
import com.dtp.core.thread.DtpExecutor;
import com.dradanex.cloudt.context.threadpool.support.CustomTaskExecutor;

import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.task.TaskExecutionAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.task.TaskExecutor;

/**
 * 组件：线程池
 * 线程池管理默认使用：动态线程池
 */
@Configuration(proxyBeanMethods = false)
@AutoConfigureBefore(TaskExecutionAutoConfiguration.class)
public class ThreadPoolAutoConfiguration {
    /**
     * 本地线程池名称
     */
    public static final String BEAN_NAME = "cloudt_taskExecutor";
    private final DtpProperties dtpProperties;

    public ThreadPoolAutoConfiguration(DtpProperties dtpProperties) {
        this.dtpProperties = dtpProperties;
        // 是否启用动态线程池支持
        ThreadPoolHolder.setDtpEnabled(dtpProperties.isEnabled());
    }


    /**
     * 替换SpringBoot默认的任务执行器<br/>
     * 注册为applicationTaskExecutor、taskExecutor及cloudt_taskExecutor，兼容已有的使用方式
     *
     * @return 线程池
     */
    @Bean({"applicationTaskExecutor", "taskExecutor", "cloudt_taskExecutor"})
    @Primary
    public TaskExecutor taskExecutor() {
        return new CustomTaskExecutor(dtpProperties);
    }

    /**
     * 服务框架默认分发线程池
     *
     * @return 线程池
     */
    @Bean
    public DtpExecutor cloudtDefaultDtpExecutor() {
        // When the pool with this name is already registered, for example by `CustomTaskExecutor`,
        // the registered instance is returned and resized to 8/64; otherwise a new dynamic pool is
        // built. Either way the value is a `DtpExecutor`, which the cast relies on.
        return (DtpExecutor) ThreadPoolHolder.createThreadPool(
                CustomTaskExecutor.CLOUDT_DTP_DEFAULT,
                CustomTaskExecutor.CLOUDT_TP,
                8,
                64
        );
    }

}
