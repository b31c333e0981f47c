package com.dradanex.cloudt.system.config;

import com.dradanex.cloudt.system.config.support.SysWarningClientConfig;

import org.springframework.context.annotation.Import;

/**
 * 系统api自动配置
 */
@Import({SysWarningClientConfig.class})
public class SystemApiAutoConfiguration {
}
