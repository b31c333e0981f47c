package com.dradanex.cloudt.system.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 系统服务配置
 */
@ConfigurationProperties(prefix = SystemProperties.CONFIG_PREFIX)
public class SystemProperties {

    public static final String CONFIG_PREFIX = "dortera.system";
}
