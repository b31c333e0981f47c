/*
 * Hibernate multi-tenant connection provider for schema isolation. Every tenant gets a connection
 * from the one default DataSource. The connection is then pointed at the tenant's schema by
 * running database-specific SQL built by SqlUtil. The target schema is chosen by checking for the
 * default tenant and reading the session tenant, with the default schema as a prefix.
 */
package com.dradanex.cloudt.tenant.config.datasource.hibernate;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.constant.TenantConstant;
import com.dradanex.cloudt.context.util.database.SqlUtil;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.datasource.AbstractTenantDatasourceProvider;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.engine.jdbc.connections.spi.AbstractDataSourceBasedMultiTenantConnectionProviderImpl;
import org.springframework.orm.jpa.vendor.Database;

/**
 * Hibernate DATA SOURCE PROVIDER
 * <p>
 * SCHEMA 隔离模式下的 MultiTenantConnectionProvider 实现
 */
public class HibernateTenantDatasourceProvider extends AbstractDataSourceBasedMultiTenantConnectionProviderImpl {
    private static final Logger log = LogManager.getLogger(HibernateTenantDatasourceProvider.class);
    private static final long serialVersionUID = -3009600657851822507L;

    /**
     * If resolving the schema or running the switch statement throws, the connection is closed
     * before the rethrow so it is not handed back half-configured. A failure while closing is
     * attached as a suppressed exception.
     */
    @Override
    public Connection getConnection(String tenantIdentifier) throws SQLException {
        Connection connection = super.getConnection(tenantIdentifier);
        try {
            String tenantSchema = resolveTenantSchema(tenantIdentifier);
            Database databaseType = AbstractTenantDatasourceProvider.getDatabaseType();
            log.debug("use schema '{}' for tenant '{}'", tenantSchema, tenantIdentifier);
            String sql = SqlUtil.generateSwitchSchemaSql(databaseType, tenantSchema);
            try (Statement stm = connection.createStatement()) {
                stm.execute(sql);
            }
        } catch (SQLException | RuntimeException e) {
            try {
                connection.close();
            } catch (SQLException closeEx) {
                e.addSuppressed(closeEx);
            }
            throw e;
        }
        return connection;
    }

    @Override
    protected DataSource selectAnyDataSource() {
        return AbstractTenantDatasourceProvider.getDefaultDataSource();
    }

    /**
     * Ignores the identifier: all tenants share one pool and differ only by schema.
     */
    @Override
    protected DataSource selectDataSource(String tenantIdentifier) {
        return AbstractTenantDatasourceProvider.getDefaultDataSource();
    }

    /**
     * The identifier is only compared with the default tenant ID; otherwise the schema comes from
     * the session tenant. Example: default schema "app" and tenant schema name "t1" give "app_t1".
     * A blank default schema gives just "t1", and no session tenant gives the default schema.
     */
    private String resolveTenantSchema(String tenantIdentifier) {
        if (TenantConstant.DEFAULT_TENANT_ID.toString().equals(tenantIdentifier)) {
            return AbstractTenantDatasourceProvider.getDefaultSchema();
        } else {
            SysTenantDTO currentTenant = AbstractTenantDatasourceProvider.detectedTenant();
            if (currentTenant == null) {
                return AbstractTenantDatasourceProvider.getDefaultSchema();
            }
            return (CharSequenceUtil.isBlank(AbstractTenantDatasourceProvider.getDefaultSchema()) ? "" : AbstractTenantDatasourceProvider.getDefaultSchema() + "_") + currentTenant.getSchemaName();
        }
    }
}
