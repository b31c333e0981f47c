/*
 * Builds the template import/export feature from one RedisUtils and one FileService taken in the
 * constructor and shared by the beans that need them. The support object feeds both the data
 * service and the export strategy delegate, and the controller wraps the data service. The two
 * factories receive every DataImport and DataExport bean in the context. Declaring an
 * implementation as a bean is therefore enough to register its template code.
 */
package com.dradanex.cloudt.core.tmpl.support;

import com.alibaba.excel.EasyExcel;
import com.el.coordinator.boot.fsm.service.FileService;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.core.tmpl.DataExport;
import com.dradanex.cloudt.core.tmpl.DataImport;
import com.dradanex.cloudt.core.tmpl.support.export.SystemTmplDataSupport;
import com.dradanex.cloudt.core.tmpl.support.export.strategy.TmplExportStrategyDelegate;
import com.dradanex.cloudt.system.provider.extend.SysTmplApiRpcService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;

/**
 * If either class is missing from the classpath, none of these beans are created, including the
 * controller and its endpoints.
 */
@ConditionalOnClass({EasyExcel.class, FileService.class})
public class TmplConfig {

    private final RedisUtils redisUtils;

    private final FileService<?> fileService;

    public TmplConfig(RedisUtils redisUtils, FileService<?> fileService) {
        this.redisUtils = redisUtils;
        this.fileService = fileService;
    }

    @Bean
    SystemTmplDataSupport systemTmplDataSupport(SysTmplApiRpcService sysTmplApiRpcService) {
        return new SystemTmplDataSupport(sysTmplApiRpcService, redisUtils, fileService);
    }

    @Bean
    DataImportServiceFactory systemDataImportServiceFactory(ObjectProvider<DataImport<?>> dataImportServiceProvider) {
        // ObjectProvider streams every matching bean and yields an empty list when there are none,
        // which the factory treats as no registrations.
        List<DataImport<?>> dataImportList = dataImportServiceProvider.stream().collect(Collectors.toList());

        return new DataImportServiceFactory(dataImportList);
    }

    @Bean
    DataExportServiceFactory systemDataExportServiceFactory(ObjectProvider<DataExport<?, ?>> dataExportServiceProvider) {
        // A duplicate template code among these beans makes the factory constructor throw, which
        // fails this bean's creation.
        List<DataExport<?, ?>> dataExportList = dataExportServiceProvider.stream().collect(Collectors.toList());

        return new DataExportServiceFactory(dataExportList);
    }

    @Bean
    TmplDataService tmplDataService(SystemTmplDataSupport systemTmplDataSupport) {
        return new TmplDataService(fileService, systemTmplDataSupport);
    }

    // The controller becomes a bean only here, since its class carries request-mapping annotations
    // but no stereotype annotation.
    @Bean
    TmplDataController tmplDataController(TmplDataService tmplDataService) {
        return new TmplDataController(tmplDataService);
    }

    @Bean
    TmplExportStrategyDelegate tmplExportStrategyDelegate(SystemTmplDataSupport systemTmplDataSupport, ObjectMapper objectMapper) {
        return new TmplExportStrategyDelegate(fileService, systemTmplDataSupport, objectMapper);
    }

}
