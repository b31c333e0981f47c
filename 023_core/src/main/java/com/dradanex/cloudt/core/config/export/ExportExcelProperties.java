/*
 * Holds the settings bound under the dortera.export prefix: an enable switch that defaults to
 * true, and a row cap of 10000 that the export service treats as no cap when it is null or below
 * 1.
 */
package com.dradanex.cloudt.core.config.export;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 导出Excel配置属性
 */
@ConfigurationProperties(prefix = "dortera.export")
public class ExportExcelProperties {

    /**
     * 是否可用
     */
    private Boolean enable = Boolean.TRUE;

    /**
     * 最大导出数量
     */
    private Long exportLimit = 10000L;

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getExportLimit() {
        return exportLimit;
    }

    public void setExportLimit(Long exportLimit) {
        this.exportLimit = exportLimit;
    }
}
