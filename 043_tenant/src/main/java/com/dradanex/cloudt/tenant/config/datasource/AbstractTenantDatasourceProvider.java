/*
 * Holds process-wide tenant database settings in static fields: the default schema, the default
 * DataSource, the database type and the tenant isolation strategy. The package-private setters are
 * filled at startup by TenantDataSourceListener, which sits in the same package. The public
 * getters are read later by the Hibernate connection provider when it switches schemas. Each
 * setter ignores null input. The schema and database type also keep their first accepted value,
 * while the DataSource and strategy are replaced by each later non-null value.
 */
package com.dradanex.cloudt.tenant.config.datasource;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.TenantClient;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.util.StringUtils;

/**
 * 多租户数据源信息提供
 */
public abstract class AbstractTenantDatasourceProvider {
    private static final Logger logger = LogManager.getLogger(AbstractTenantDatasourceProvider.class);

    /**
     * Private constructor: only the static members are used, so no instance is ever created.
     */
    private AbstractTenantDatasourceProvider() {
    }

    /**
     * Returns the tenant bound to the current session through TenantClient. Callers here treat
     * null as no tenant and fall back to the default schema or default tenant ID.
     */
    public static SysTenantDTO detectedTenant() {
        return TenantClient.getSessionTenant();
    }

    ///////////////////////////////////////////////////////////////////////////
    //// DEFAULT_SCHEMA
    ///////////////////////////////////////////////////////////////////////////

    private static String defaultSchema;

    public static String getDefaultSchema() {
        return defaultSchema;
    }

    /**
     * Write-once: a blank argument is ignored, and once a non-blank schema is stored, later calls
     * leave it unchanged, so the first configured value wins.
     */
    static void setDefaultSchema(String defaultSchema) {
        if (StringUtils.hasText(AbstractTenantDatasourceProvider.defaultSchema)
                || !StringUtils.hasText(defaultSchema)) {
            return;
        }

        AbstractTenantDatasourceProvider.defaultSchema = defaultSchema;
    }

    ///////////////////////////////////////////////////////////////////////////
    //// DEFAULT_DATASOURCE
    ///////////////////////////////////////////////////////////////////////////

    private static DataSource defaultDataSource;

    public static DataSource getDefaultDataSource() {
        return defaultDataSource;
    }

    static void setDefaultDataSource(DataSource defaultDataSource) {
        if (defaultDataSource == null) {
            return;
        }
        AbstractTenantDatasourceProvider.defaultDataSource = defaultDataSource;
    }

    ///////////////////////////////////////////////////////////////////////////
    //// DATABASE_TYPE
    ///////////////////////////////////////////////////////////////////////////

    private static Database databaseType;

    public static Database getDatabaseType() {
        return databaseType;
    }

    /**
     * Also write-once: the first non-null type sticks, so a type detected from the JDBC URL is not
     * replaced by a later call.
     */
    static void setDatabaseType(Database databaseType) {
        if (databaseType == null || AbstractTenantDatasourceProvider.databaseType != null) {
            return;
        }
        AbstractTenantDatasourceProvider.databaseType = databaseType;
    }

    public static Database getDatabaseTypeByUrl(String url) {
        if (url == null) {
            return null;
        }

        int index = url.indexOf("://");
        if (index > 0) {
            String dbType = url.substring(0, index);
            int vendorIndex = dbType.lastIndexOf(":");
            if (vendorIndex > 0) {
                dbType = dbType.substring(vendorIndex + 1);
            }
            Database database;
            try {
                database = Database.valueOf(dbType.toUpperCase());
            } catch (IllegalArgumentException e) {
                logger.error("解析数据库类型失败：{}", url);
                return null;
            }
            return database;
        }
        return null;
    }

    ///////////////////////////////////////////////////////////////////////////
    //// TENANT
    ///////////////////////////////////////////////////////////////////////////

    private static TenantIsolateStrategy isolateStrategy = TenantIsolateStrategy.NONE;

    /**
     * Unlike the schema and type setters, this one overwrites on each call. A null argument keeps
     * the previous value, which starts as NONE.
     */
    static void setIsolateStrategy(TenantIsolateStrategy isolateStrategy) {
        if (isolateStrategy == null) {
            return;
        }
        logger.debug("租户隔离策略：{}", isolateStrategy);

        AbstractTenantDatasourceProvider.isolateStrategy = isolateStrategy;
    }

    public static TenantIsolateStrategy getIsolateStrategy() {
        return isolateStrategy;
    }
}
