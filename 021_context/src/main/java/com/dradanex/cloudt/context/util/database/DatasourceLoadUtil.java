/*
 * Builds a DataSource from Spring Environment properties. loadForHikari first tries a
 * ShardingSphere data source and falls back to a Hikari pool bound from spring.datasource
 * settings. It returns null when neither applies.
 */
package com.dradanex.cloudt.context.util.database;

import com.zaxxer.hikari.HikariDataSource;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.context.properties.bind.BindResult;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.Environment;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 数据源加载工具类
 */
public class DatasourceLoadUtil {
    private static final Logger logger = LogManager.getLogger(DatasourceLoadUtil.class);

    public static DataSource loadForHikari(Environment environment) {
        DataSource dataSource = loadShardingDataSource(environment);
        if (null == dataSource) {
            dataSource = loadHikariDataSource(environment);
        }
        return dataSource;
    }

    /**
     * Only attempted when the ShardingSphere class is on the classpath. A missing
     * spring.shardingsphere.enabled counts as enabled; only an explicit false skips it.
     */
    private static DataSource loadShardingDataSource(Environment environment) {
        try {
            Class.forName("org.apache.shardingsphere.shardingjdbc.jdbc.core.datasource.ShardingDataSource");
        } catch (ClassNotFoundException e) {
            return null;
        }

        final Boolean enabled = environment.getProperty("spring.shardingsphere.enabled", Boolean.class);
        if (Boolean.FALSE.equals(enabled)) return null;

        final String prefix = "spring.shardingsphere.datasource.";
        // Takes name, or else the first entry of names. For example, names="ds0,ds1" gives ds0,
        // and the key prefix becomes spring.shardingsphere.datasource.ds0.
        String name = environment.getProperty(prefix + "name");
        if (!StringUtils.hasText(name)) {
            name = environment.getProperty(prefix + "names");
            if (StringUtils.hasText(name)) {
                name = name.split(",")[0];
            }
        }
        if (!StringUtils.hasText(name)) {
            logger.warn("未获取到有效的sharding数据源名称");
            return null;
        }
        name = prefix + name.trim();

        final String dsTypeName = environment.getProperty(name + ".type");
        // From here on, configuration errors throw instead of returning null. A blank type fails
        // this assertion, and an unknown class or an unbound prefix raises a RuntimeException.
        Assert.hasText(dsTypeName, "未知shardingSphere配置的数据源类型");
        Class<?> dsType = null;
        try {
            dsType = Class.forName(dsTypeName);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("未找到数据源类型class：" + dsTypeName, e);
        }

        Binder binder = Binder.get(environment);
        // Properties under the chosen prefix are bound onto an instance of the configured type,
        // which is then cast to DataSource.
        BindResult<?> bindResult = binder.bind(name, dsType);
        if (bindResult.isBound()) {
            return (DataSource) bindResult.get();
        }
        throw new RuntimeException("加载数据源失败");
    }

    private static HikariDataSource loadHikariDataSource(Environment environment) {
        final String prefix = "spring.datasource";
        final String hikariPrefix = "spring.datasource.hikari";

        // Only a type set exactly to the Hikari class name qualifies, so an unset type returns
        // null.
        if (!HikariDataSource.class.getName().equals(environment.getProperty(prefix + ".type"))) {
            return null;
        }

        Binder binder = Binder.get(environment);
        BindResult<HikariDataSource> bindResult = binder.bind(hikariPrefix, HikariDataSource.class);
        // When nothing is bound under spring.datasource.hikari, an empty pool object is used and
        // filled from the plain keys below.
        HikariDataSource hikariDataSource = bindResult.orElseGet(HikariDataSource::new);
        // Each of url, username, password and driver is taken from spring.datasource only when the
        // hikari-level value is blank, so hikari settings win.
        if (!StringUtils.hasText(hikariDataSource.getJdbcUrl())) {
            String url = environment.getProperty(prefix + ".url");
            if (StringUtils.hasText(url)) hikariDataSource.setJdbcUrl(url);
        }
        if (!StringUtils.hasText(hikariDataSource.getUsername())) {
            String username = environment.getProperty(prefix + ".username");
            if (StringUtils.hasText(username)) hikariDataSource.setUsername(username);
        }
        if (!StringUtils.hasText(hikariDataSource.getPassword())) {
            String password = environment.getProperty(prefix + ".password");
            if (StringUtils.hasText(password)) hikariDataSource.setPassword(password);
        }
        if (!StringUtils.hasText(hikariDataSource.getDriverClassName())) {
            String driverClzName = environment.getProperty(prefix + ".driver-class-name");
            if (StringUtils.hasText(driverClzName)) hikariDataSource.setDriverClassName(driverClzName);
        }
        return hikariDataSource;
    }
}
