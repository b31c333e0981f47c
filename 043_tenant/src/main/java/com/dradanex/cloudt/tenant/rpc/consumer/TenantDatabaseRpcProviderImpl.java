/*
 * Handles remote requests to create and drop tenant schemas. It is exposed both as a Dubbo service
 * and under an HTTP path. Both operations return success without touching the database when
 * tenancy is disabled or the isolation strategy is NONE or FIELD. Creation runs a Flyway migration
 * that FlywayBuilder builds from the default schema and the tenant schema name. Dropping first
 * prefixes the name with the default schema. It then checks through JDBC metadata that the schema
 * exists, and runs dialect-specific drop SQL through the JdbcTemplate.
 */
package com.dradanex.cloudt.tenant.rpc.consumer;

import cn.hutool.core.text.CharSequenceUtil;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.context.flyway.FlywayBuilder;
import com.dradanex.cloudt.context.flyway.support.FlywayHelper;
import com.dradanex.cloudt.context.util.database.SqlUtil;
import com.dradanex.cloudt.tenant.TenantClient;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.config.datasource.AbstractTenantDatasourceProvider;

import org.apache.dubbo.config.annotation.DubboService;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 租户数据库操作相关的远程接口实现
 */
@DubboService
@ResponseBody
@RequestMapping(value = "/rpc/tenant/client/db", produces = "application/json")
public class TenantDatabaseRpcProviderImpl implements TenantDatabaseRpcProvider {

    private static final Logger logger = LogManager.getLogger(TenantDatabaseRpcProviderImpl.class);

    /**
     * These beans are optional and may be null. The methods read tenantClientProperties and the
     * Flyway beans only after TenantClient.enabledTenant() has returned true.
     */
    @Autowired(required = false)
    private FlywayBuilder flywayBuilder;
    @Autowired(required = false)
    private FlywayHelper flywayHelper;
    @Autowired(required = false)
    private TenantClientProperties tenantClientProperties;
    /**
     * Used for both the existence check and the drop statement, so both run on the same
     * datasource.
     */
    @Autowired
    private JdbcTemplate jdbcTemplate;


    /**
     * 创建租户schema
     *
     * @param schema schema名称
     * @return 结果
     */
    @Override
    public ApiResult<Boolean> schemaCreate(final String schema) {
        // Disabled tenancy is reported as ok(true), so callers treat it as success rather than an
        // error.
        if (!TenantClient.enabledTenant()) {
            logger.warn("未启用租户功能");
            return ApiResult.ok(true, "未启用租户功能");
        }

        // Under NONE or FIELD no schema is created. This also counts as success, with a message
        // explaining why nothing was done.
        if (tenantClientProperties.getIsolateStrategy() == TenantIsolateStrategy.NONE
                || tenantClientProperties.getIsolateStrategy() == TenantIsolateStrategy.FIELD) {
            logger.warn("当前策略{}无需创建schema", tenantClientProperties.getIsolateStrategy());
            return ApiResult.ok(true, "当前隔离策略无需创建");
        }

        logger.info("创建新租户schema：{}", schema);

        // Any exception from the migration becomes a fail result carrying its message, instead of
        // propagating to the remote caller.
        try {
            // The lambda defers building the Flyway instance until flywayHelper.migrate invokes
            // it.
            flywayHelper.migrate(() -> flywayBuilder.createFlywayForTenant(AbstractTenantDatasourceProvider.getDefaultSchema(), schema));
        } catch (Exception e) {
            logger.error("创建租户schema异常：", e);
            return ApiResult.fail(e.getMessage());
        }

        logger.info("创建新租户schema：【{}】成功！", schema);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<Boolean> schemaDrop(final String schema) {
        if (!TenantClient.enabledTenant()) {
            logger.warn("未启用租户功能");
            return ApiResult.ok(true, "未启用租户功能");
        }

        if (tenantClientProperties.getIsolateStrategy() == TenantIsolateStrategy.NONE
                || tenantClientProperties.getIsolateStrategy() == TenantIsolateStrategy.FIELD) {
            logger.warn("当前策略{}无需删除", tenantClientProperties.getIsolateStrategy());
            return ApiResult.ok(true, "当前隔离策略无需删除");
        }

        logger.info("删除租户schema：{}", schema);

        // The database type selects the dialect of the drop SQL. Without it there is no SQL to
        // generate, so the call fails early.
        final Database databaseType = AbstractTenantDatasourceProvider.getDatabaseType();
        if (databaseType == null) {
            return ApiResult.fail("未知数据库类型");
        }

        // dropSchema returns false only when an exception occurs. Because the result is wrapped in
        // ok, a failed drop reaches the caller as ok(false), not as a fail result.
        return ApiResult.ok(dropSchema(databaseType, prefixSchemaName(schema)));
    }

    /**
     * 给schema名称添加前缀（默认数据源的defaultSchema）
     *
     * @param schemaName schema名称
     * @return 添加前缀后的schema名称
     */
    private String prefixSchemaName(String schemaName) {
        // Example: defaultSchema "main" and schemaName "t1" give "main_t1". A blank defaultSchema
        // gives plain "t1".
        final String defaultSchema = AbstractTenantDatasourceProvider.getDefaultSchema();
        final String defaultSchemaPrefix = CharSequenceUtil.isBlank(defaultSchema) ? "" : defaultSchema + "_";
        return defaultSchemaPrefix + schemaName;
    }

    /**
     * A schema that does not exist counts as success, so repeating a drop is harmless. Any
     * exception from the check or the statement yields false.
     */
    private boolean dropSchema(final Database databaseType, final String schema) {
        try {
            final boolean exists = schemaExists(schema);
            if (!exists) {
                logger.info("删除schema失败，schema 【{}】不存在", schema);
                return true;
            }
            final String dropSchemaSql = SqlUtil.generateDropSchemaSql(databaseType, schema);
            // The update count is only logged. The method returns true whatever its value.
            final int ret = jdbcTemplate.update(dropSchemaSql);
            logger.info("删除schema【{}】结果：{}", schema, ret);
            return true;
        } catch (Exception e) {
            logger.error("删除schema失败：", e);
            return false;
        }
    }

    /**
     * Both schemas and catalogs are searched, because some databases, MySQL among them, report
     * databases as catalogs. Names are compared ignoring case.
     */
    private boolean schemaExists(final String schema) {
        final Boolean exists = jdbcTemplate.execute((ConnectionCallback<Boolean>) connection -> {
            final DatabaseMetaData metaData = connection.getMetaData();
            try (ResultSet rs = metaData.getSchemas()) {
                while (rs.next()) {
                    if (schema.equalsIgnoreCase(rs.getString("TABLE_SCHEM"))) {
                        return true;
                    }
                }
            }
            try (ResultSet rs = metaData.getCatalogs()) {
                while (rs.next()) {
                    if (schema.equalsIgnoreCase(rs.getString("TABLE_CAT"))) {
                        return true;
                    }
                }
            }
            return false;
        });
        // Boolean.TRUE.equals turns a null result from execute into false.
        return Boolean.TRUE.equals(exists);
    }

}
