/*
 * Wires the dynamic data source parts and exists only when the enable property is "true". It
 * provides a schema-script handler, an aspect that picks the current data source around annotated
 * methods, and a primary bean named "dataSource" that routes to the pools the aspect stores. The
 * routing bean is created only after the bean named "shardingDataSource" exists.
 */
package com.dradanex.cloudt.core.config.datasource.dynamic;

import com.dradanex.cloudt.core.config.datasource.dynamic.datasource.DynamicDataSource;
import com.dradanex.cloudt.core.config.datasource.dynamic.datasource.DynamicDattaSourceAspect;
import com.dradanex.cloudt.core.config.datasource.dynamic.interceptor.TenantInterceptor;
import com.dradanex.cloudt.core.config.datasource.dynamic.schema.SchemaDataSourceHandler;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Primary;

/**
 * Every bean here exists only when dortera.datasource.dynamic.enabled is exactly "true"; if the
 * property is missing, none of them is created.
 */
@EnableConfigurationProperties(DynamicDatasourceProperties.class)
@ConditionalOnProperty(prefix = "dortera.datasource.dynamic", name = "enabled", havingValue = "true")
public class DynamicDatasourceConfig {

    @Bean
    public SchemaDataSourceHandler schemaDataSourceHandler() {
        SchemaDataSourceHandler schemaDataSourceHandler = new SchemaDataSourceHandler();
        return schemaDataSourceHandler;
    }

    @Bean
    public DynamicDattaSourceAspect dynamicDattaSourceAspect() {
        DynamicDattaSourceAspect dynamicDattaSourceAspect = new DynamicDattaSourceAspect();
        return dynamicDattaSourceAspect;
    }

    public TenantInterceptor tenantInterceptor() {
        TenantInterceptor tenantInterceptor = new TenantInterceptor();
        return tenantInterceptor;
    }

    /**
     * The bean is named "dataSource" and marked primary, so it wins wherever several DataSource
     * beans could be injected.
     */
    @Bean("dataSource")
    @Primary
    @DependsOn(value = {"shardingDataSource"})
    public DynamicDataSource dataSource(){
        DynamicDataSource dynamicDataSource = new DynamicDataSource();
        // The targets are the static map where DynamicDattaSourceAspect stores each pool under its
        // key.
        dynamicDataSource.setTargetDataSources(DynamicDataSource.dataSourcesMap);
        return dynamicDataSource;
    }
}
