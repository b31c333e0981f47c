package com.dradanex.cloudt.core.config.web;

import org.springframework.beans.factory.annotation.Value;

/**
 * ApplicationName 配置项抽象类
 **/
abstract class AbstractAppNameConfig {
    /**
     * 应用名称
     */
    @Value("${spring.application.name:未知项目}")
    protected String applicationName;
}
