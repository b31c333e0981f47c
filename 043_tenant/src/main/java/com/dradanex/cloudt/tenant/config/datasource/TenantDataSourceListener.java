/*
 * Fills AbstractTenantDatasourceProvider during Spring Boot startup. When
 * ApplicationContextInitializedEvent arrives, it reads the isolation strategy from the environment
 * and stores it. For strategies other than NONE and FIELD, it then builds the default DataSource
 * and reads the default schema. It also detects the database type from that DataSource or from
 * spring.jpa.database. As an InitializingBean, it later checks that the schema and DataSource were
 * stored.
 */
package com.dradanex.cloudt.tenant.config.datasource;

import com.dradanex.cloudt.common.condition.ConditionalOnTenant;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.context.util.database.DatasourceLoadUtil;
import com.zaxxer.hikari.HikariDataSource;

import javax.sql.DataSource;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.event.ApplicationContextInitializedEvent;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.event.SmartApplicationListener;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;
import org.springframework.lang.NonNull;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 多租户数据源
 */
@ConditionalOnTenant
public class TenantDataSourceListener implements InitializingBean, SmartApplicationListener {

    /**
     * isAssignableFrom is called on the candidate type, so this accepts
     * ApplicationContextInitializedEvent itself and any of its supertypes. onApplicationEvent then
     * narrows the event with instanceof.
     */
    @Override
    public boolean supportsEventType(Class<? extends ApplicationEvent> eventType) {
        return eventType.isAssignableFrom(ApplicationContextInitializedEvent.class);
    }

    @Override
    public void onApplicationEvent(@NonNull ApplicationEvent event) {
        if (event instanceof ApplicationContextInitializedEvent) {
            ApplicationContextInitializedEvent prepareEvent = (ApplicationContextInitializedEvent) event;
            ConfigurableEnvironment environment = prepareEvent.getApplicationContext().getEnvironment();

            TenantIsolateStrategy isolateStrategy = loadIsolateStrategy(environment);

            // For a missing, NONE or FIELD strategy nothing else is loaded, so the provider's
            // schema, DataSource and database type stay unset.
            if (isolateStrategy == null || isolateStrategy == TenantIsolateStrategy.NONE || isolateStrategy == TenantIsolateStrategy.FIELD) {
                return;
            }

            // The DataSource is loaded first because initDatabaseType reads the JDBC URL from it.
            DataSource dataSource = loadDefaultDataSource(environment);
            loadDefaultSchema(environment);
            initDatabaseType(environment, dataSource);
        }
    }

    /**
     * Fails bean initialisation with IllegalArgumentException when the stored schema is blank or
     * no DataSource was stored.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        Assert.hasText(AbstractTenantDatasourceProvider.getDefaultSchema(), "默认租户schema为空");
        Assert.notNull(AbstractTenantDatasourceProvider.getDefaultDataSource(), "默认数据源为空");
    }

    private TenantIsolateStrategy loadIsolateStrategy(Environment environment) {
        String isolateStrategyName = environment.getProperty("dortera.tenant.client.isolate-strategy");
        TenantIsolateStrategy isolateStrategy = TenantIsolateStrategy.parse(isolateStrategyName);
        AbstractTenantDatasourceProvider.setIsolateStrategy(isolateStrategy);
        return isolateStrategy;
    }

    /**
     * Prefers the vendor parsed from the Hikari JDBC URL. When the DataSource is not Hikari or the
     * URL gives no match, it falls back to the spring.jpa.database property, e.g. "postgresql"
     * upper-cased to POSTGRESQL. An unknown name prints the stack trace, and null is returned
     * without storing anything.
     */
    private Database initDatabaseType(Environment environment, DataSource dataSource) {
        Database databaseType = null;
        if (dataSource instanceof HikariDataSource) {
            HikariDataSource hikariDataSource = (HikariDataSource) dataSource;
            databaseType = AbstractTenantDatasourceProvider.getDatabaseTypeByUrl(hikariDataSource.getJdbcUrl());
            if (databaseType != null) {
                AbstractTenantDatasourceProvider.setDatabaseType(databaseType);
                return databaseType;
            }
        }

        String dbName = environment.getProperty("spring.jpa.database");
        if (StringUtils.hasText(dbName)) {
            try {
                databaseType = Database.valueOf(dbName.toUpperCase());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            if (databaseType != null) {
                AbstractTenantDatasourceProvider.setDatabaseType(databaseType);
                return databaseType;
            }
        }

        return databaseType;
    }

    /**
     * Only a non-blank property reaches the setter, which itself keeps any schema already stored.
     */
    private String loadDefaultSchema(Environment environment) {
        String defaultSchema = environment.getProperty("dortera.tenant.client.default-schema");
        if (StringUtils.hasText(defaultSchema)) {
            AbstractTenantDatasourceProvider.setDefaultSchema(defaultSchema);
        }
        return defaultSchema;
    }

    /**
     * A null DataSource from DatasourceLoadUtil leaves any previously stored one in place, because
     * the setter ignores null.
     */
    private DataSource loadDefaultDataSource(Environment environment) {
        DataSource result = DatasourceLoadUtil.loadForHikari(environment);
        AbstractTenantDatasourceProvider.setDefaultDataSource(result);
        return result;
    }
}
