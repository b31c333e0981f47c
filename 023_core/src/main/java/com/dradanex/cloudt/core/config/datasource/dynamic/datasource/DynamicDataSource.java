package com.dradanex.cloudt.core.config.datasource.dynamic.datasource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

/**
 * 动态数据源
 * <p>
 * 按当前线程选择的数据源名称路由，未选择时使用默认数据源。
 */
public class DynamicDataSource extends AbstractRoutingDataSource {

    /**
     * 可路由的数据源，key为数据源名称
     */
    public static final Map<Object, Object> dataSourcesMap = new ConcurrentHashMap<>(16);

    private static final ThreadLocal<String> DATA_SOURCE_KEY = new ThreadLocal<>();

    /**
     * 选择当前线程使用的数据源
     *
     * @param dataSource 数据源名称
     */
    public static void setDataSource(String dataSource) {
        DATA_SOURCE_KEY.set(dataSource);
    }

    /**
     * 清除当前线程选择的数据源
     */
    public static void clear() {
        DATA_SOURCE_KEY.remove();
    }

    @Override
    protected Object determineCurrentLookupKey() {
        return DATA_SOURCE_KEY.get();
    }

    @Override
    protected DataSource determineTargetDataSource() {
        // The aspect adds data sources to the map at runtime, after the targets were resolved, so
        // the map is looked up first.
        Object dataSource = dataSourcesMap.get(String.valueOf(determineCurrentLookupKey()));
        if (dataSource instanceof DataSource) {
            return (DataSource) dataSource;
        }
        return super.determineTargetDataSource();
    }
}
