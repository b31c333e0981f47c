/*
 * Registers the default Excel export service, built from the bound export properties and the
 * context's TaskExecutor. The configuration applies when dortera.export.enable is true or absent.
 * The bean is skipped whenever another ExportExcelService bean already exists, so an application
 * can replace it by declaring its own.
 */
package com.dradanex.cloudt.core.config.export;

import com.dradanex.cloudt.core.config.export.support.ExportExcelServiceImpl;
import com.dradanex.cloudt.core.service.ExportExcelService;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.core.task.TaskExecutor;

/**
 * 导出Excel配置
 */
@ConditionalOnProperty(prefix = "dortera.export", name = "enable", havingValue = "true", matchIfMissing = true)
@EnableConfigurationProperties(ExportExcelProperties.class)
public class ExportExcelConfig {

    @Bean
    @ConditionalOnMissingBean
    public ExportExcelService<?, ?, ?> exportExcelService(ExportExcelProperties properties, TaskExecutor taskExecutor) {
        return new ExportExcelServiceImpl<>(properties, taskExecutor);
    }
}
