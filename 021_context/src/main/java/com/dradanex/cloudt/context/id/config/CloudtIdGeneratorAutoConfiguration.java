/*
 * Sets up the ID generator. It binds IdProperties, logs the chosen generator type and imports the
 * Snowflake and UidGenerator configurations together with WorkerRefresher. The static
 * buildJdbcTemplate builds a JdbcTemplate for ID storage. It runs either on the application's
 * default data source or on a separate Hikari pool bound from dortera.id.datasource, and it takes
 * the template settings of spring JdbcProperties. WorkerRefresher ties the injected
 * CloudtIdCreator to the application's lifecycle. It destroys the creator at JVM shutdown and,
 * unless worker IDs are MANUAL, refreshes the worker assigner on a fixed heartbeat.
 */
package com.dradanex.cloudt.context.id.config;

import cn.hutool.core.util.RuntimeUtil;

import com.dradanex.cloudt.context.id.common.WorkerAssignerType;
import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;
import com.dradanex.cloudt.context.id.provider.snowflake.config.SnowflakeConfig;
import com.dradanex.cloudt.context.id.provider.uidgenerator.config.UidConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.util.Properties;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.jdbc.DataSourceProperties;
import org.springframework.boot.autoconfigure.jdbc.JdbcProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.context.properties.bind.BindResult;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;
import org.springframework.util.Assert;

/**
 * ID生成器配置
 */
@EnableConfigurationProperties(IdProperties.class)
@Import({
    SnowflakeConfig.class,
    UidConfig.class,
    CloudtIdGeneratorAutoConfiguration.WorkerRefresher.class
})
public class CloudtIdGeneratorAutoConfiguration {
    private static final Logger logger = LogManager.getLogger(CloudtIdGeneratorAutoConfiguration.class);

    public CloudtIdGeneratorAutoConfiguration(IdProperties properties) {
        logger.info("ID生成器类型：{}", properties.getGenType());
    }

    // The fetch size and max rows are copied as they are. The query timeout is applied only when
    // it is set, and it is cut to whole seconds, so 1500 ms becomes 1.
    public static JdbcTemplate buildJdbcTemplate(@NonNull Environment environment, DataSource dataSource,
                                                 @NonNull IdProperties idProperties,
                                                 @NonNull JdbcProperties jdbcProperties) {

        JdbcTemplate jdbcTemplate = new JdbcTemplate(createDataSource(environment, dataSource, idProperties));

        JdbcProperties.Template template = jdbcProperties.getTemplate();
        jdbcTemplate.setFetchSize(template.getFetchSize());
        jdbcTemplate.setMaxRows(template.getMaxRows());
        if (template.getQueryTimeout() != null) {
            jdbcTemplate.setQueryTimeout((int) template.getQueryTimeout().getSeconds());
        }
        return jdbcTemplate;
    }

    // With useDefaultDatasource the passed-in data source must be non-null, or startup fails.
    // Otherwise a new pool is created on every call.
    private static DataSource createDataSource(Environment environment, DataSource defaultDataSource,
                                               IdProperties idProperties) {
        if (idProperties.getUseDefaultDatasource()) {
            Assert.state(defaultDataSource != null, "默认数据源未获取到");
            return defaultDataSource;
        }

        Binder binder = Binder.get(environment);
        BindResult<DataSourceProperties> bindResult = binder.bind("dortera.id.datasource", DataSourceProperties.class);
        // Startup fails here when dortera.id.datasource is absent, rather than falling back to
        // the default data source.
        if (!bindResult.isBound()) {
            throw new IllegalStateException("IdGenerator数据源加载失败，请确认已配置");
        }

        // Url, username, password and driver from the bound DataSourceProperties initialise a
        // HikariDataSource.
        HikariDataSource dataSource = bindResult.get()
                .initializeDataSourceBuilder()
                .type(HikariDataSource.class)
                .build();

        // 从配置里面获取Hikari属性
        Properties hikariProperties = bindHikariProperties(binder, "dortera.id.datasource", null);
        // Only entries bound from dortera.id.datasource.hikari are applied here, as Hikari
        // data-source properties.
        if (hikariProperties != null) {
            dataSource.setDataSourceProperties(hikariProperties);// hikari的特殊配置
        }
        // 设置连接池名称
        dataSource.setPoolName("cloudt-id-worker");
        return dataSource;
    }

    // Binds "<propertyName>.hikari" as flat Properties. Entries from bindProperties fill only keys
    // that are still missing, so bound values win: bound {a=1} with given {a=2,b=3} gives
    // {a=1,b=3}. If nothing is bound, bindProperties comes back as it was, which is null at the
    // single call site.
    private static Properties bindHikariProperties(Binder binder, String propertyName, Properties bindProperties) {
        BindResult<Properties> bindResult = binder.bind(propertyName + ".hikari", Properties.class);
        if (bindResult.isBound()) {
            Properties customerProperties = bindResult.get();
            if (bindProperties != null) {
                bindProperties.forEach(customerProperties::putIfAbsent);
            }
            return customerProperties;
        }
        return bindProperties;
    }

    // idCreator arrives through setter injection after construction, and Spring completes that
    // before afterPropertiesSet runs.
    static class WorkerRefresher implements InitializingBean, SchedulingConfigurer {
        private final IdProperties properties;
        private CloudtIdCreator idCreator;

        public WorkerRefresher(IdProperties properties) {
            this.properties = properties;
        }

        @Override
        public void afterPropertiesSet() throws Exception {
            // The method reference reads idCreator now, so the creator must already be injected.
            // The hook then calls destroy on that instance when the JVM shuts down.
            RuntimeUtil.addShutdownHook(idCreator::destroy);
        }

        @Override
        public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
            // A MANUAL worker ID needs no keep-alive, so no task is registered and alive and
            // heartBeat are never checked.
            if (properties.getAssignerType() == WorkerAssignerType.MANUAL) {
                return;
            }

            // Both checks compare whole seconds. An alive value of 500 ms counts as 0 and fails,
            // and heartBeat must be strictly shorter than alive. The defaults of 5 min and 20 min
            // pass, while a 20 min heartBeat with a 20 min alive stops startup.
            Assert.isTrue(
                    properties.getAlive() != null && properties.getAlive().toSeconds() > 0,
                    "alive设置有误");
            Assert.isTrue(
                    properties.getHeartBeat() != null && properties.getHeartBeat().toSeconds() < properties.getAlive().toSeconds(),
                    "heartBeat设置有误");

            // The fixed delay of heartBeat in milliseconds counts from the end of one run to the
            // start of the next. Failures are logged and swallowed, so later heartbeats still run.
            taskRegistrar.addFixedDelayTask(() -> {
                try {
                    idCreator.refreshWorkerAssigner();
                } catch (Exception e) {
                    logger.error("刷新WorkerAssigner失败：", e);
                }
            }, properties.getHeartBeat().toMillis());
        }

        @Autowired
        public void setIdCreator(CloudtIdCreator idCreator) {
            this.idCreator = idCreator;
        }
    }
}
