package com.dradanex.cloudt.core.config;

import com.dradanex.cloudt.core.exception.CloudtExceptionProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * core组件基础配置
 * <p>
 * 日志清理、延时任务等通过{@link org.springframework.scheduling.annotation.SchedulingConfigurer}注册的定时任务需要开启调度。
 */
@EnableScheduling
@EnableConfigurationProperties(CloudtExceptionProperties.class)
public class CloudtCoreConfig {
}
