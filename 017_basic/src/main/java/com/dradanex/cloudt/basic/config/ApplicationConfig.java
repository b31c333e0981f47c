package com.dradanex.cloudt.basic.config;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 配置列表
 *
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties({ApplicationProperties.class})
public class ApplicationConfig {

}
