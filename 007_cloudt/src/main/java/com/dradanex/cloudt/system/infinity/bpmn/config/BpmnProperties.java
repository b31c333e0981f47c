/*
 * Binds settings under cbpl.bpmn and then copies them into static fields so they can be read
 * without injection. BPMN_ENABLED comes from liteflow.enable, and BPMN_DELETION_CRON from
 * deletionStrategyCron. Both statics keep Java defaults until afterPropertiesSet runs.
 */
package com.dradanex.cloudt.system.infinity.bpmn.config;

import cn.hutool.core.util.StrUtil;

import lombok.Data;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * <p>
 * CBPL 自定义配置类.
 *
 */
@Data
@ConfigurationProperties(prefix = BpmnProperties.BPMN_CONFIG_PREFIX)
public class BpmnProperties implements InitializingBean, EnvironmentAware {

    private Environment environment;
    public static final String BPMN_CONFIG_PREFIX = "cbpl.bpmn";

    /**
     * 过期流程实例删除定时策略.
     */
    private String deletionStrategyCron = "0 10 1 * * ?";

    /**
     * 是否启用了该功能
     */
    public static boolean BPMN_ENABLED;

    /**
     * cron表达式
     */
    public static String BPMN_DELETION_CRON;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls setEnvironment before afterPropertiesSet, so environment is set here. A
        // missing or blank value counts as false.
        String property = environment.getProperty("liteflow.enable");

        if (StrUtil.isBlank(property)) {
            property = "false";
        }
        BPMN_ENABLED = Boolean.parseBoolean(property);
        // Unless overridden, the default expression fires daily at 01:10:00; its first three
        // fields are seconds, minutes and hours.
        BPMN_DELETION_CRON = deletionStrategyCron;
    }
}
