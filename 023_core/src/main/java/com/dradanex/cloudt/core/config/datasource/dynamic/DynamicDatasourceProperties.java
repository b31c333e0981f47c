/*
 * Binds dortera.datasource.dynamic.enabled to a Boolean that starts as false, so the switch reads
 * false unless the property is set to true.
 */
package com.dradanex.cloudt.core.config.datasource.dynamic;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 动态数据源配置
 */
@ConfigurationProperties(prefix = DynamicDatasourceProperties.CONFIG_PREFIX)
public class DynamicDatasourceProperties {

    public static final String CONFIG_PREFIX = "dortera.datasource.dynamic";

    /**
     * 是否启用动态数据源
     */
    private Boolean enabled = Boolean.FALSE;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
