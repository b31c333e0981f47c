/*
 * Binds external settings under the dortera.project.basic prefix; apart from that prefix constant
 * the class declares no properties.
 */
package com.dradanex.cloudt.basic.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 配置
 *
 */
@ConfigurationProperties(prefix = ApplicationProperties.CONFIG_PREFIX)
public class ApplicationProperties {
    public static final String CONFIG_PREFIX = "dortera.project.basic";

}
