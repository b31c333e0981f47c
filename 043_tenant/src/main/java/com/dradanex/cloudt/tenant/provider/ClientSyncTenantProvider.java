/*
 * Runs Flyway migrations for every tenant that uses schema isolation, retrying the whole pass
 * after a failure. sync makes one attempt, then retries with a fixed pause until the configured
 * attempt count is reached. Each attempt reads the full tenant list from TenantProvider and
 * migrates each schema-isolated tenant from the default schema into its own schema name.
 */
package com.dradanex.cloudt.tenant.provider;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.context.flyway.FlywayBuilder;
import com.dradanex.cloudt.context.flyway.support.FlywayHelper;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.config.datasource.AbstractTenantDatasourceProvider;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 客户端租户数据库同步程序
 *
 */
public class ClientSyncTenantProvider {
    private static final Logger LOG = LogManager.getLogger(ClientSyncTenantProvider.class);
    private final TenantClientProperties properties;
    private final TenantProvider tenantProvider;
    private final FlywayHelper flywayHelper;
    private final FlywayBuilder flywayBuilder;

    public ClientSyncTenantProvider(TenantClientProperties properties,
                                    TenantProvider tenantProvider,
                                    FlywayHelper flywayHelper,
                                    FlywayBuilder flywayBuilder) {
        this.properties = properties;
        this.tenantProvider = tenantProvider;
        this.flywayHelper = flywayHelper;
        this.flywayBuilder = flywayBuilder;
    }

    /**
     * 同步客户端租户数据表结构，失败重试多次
     *
     * @return 是否同步成功
     */
    public boolean sync() {
        try {
            migrateTenantSchemas();
            return true;
        } catch (Exception e) {
            LOG.error("\u540c\u6b65\u5ba2\u6237\u7aef\u79df\u6237\u6570\u636e\u8868\u7ed3\u6784\u5f02\u5e38\uff1a", e);
        }
        int retryTimes = 1;
        while (retryTimes < properties.getSyncDbRetryTimes()) {
            try {
                // Only the whole-second value of the retry interval is used for the pause.
                TimeUnit.SECONDS.sleep(properties.getRetryInterval().getSeconds());
                LOG.info("\u91cd\u8bd5\u540c\u6b65\u5ba2\u6237\u7aef\u79df\u6237\u6570\u636e\u8868\u7ed3\u6784\u7b2c{}\u6b21...", retryTimes);
                migrateTenantSchemas();
                LOG.info("\u91cd\u8bd5\u540c\u6b65\u5ba2\u6237\u7aef\u79df\u6237\u6570\u636e\u8868\u7ed3\u6784\u7b2c{}\u6b21\u6210\u529f\uff01", retryTimes);
                return true;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            } catch (Exception e) {
                LOG.error("\u7b2c" + retryTimes + "\u6b21\u540c\u6b65\u5ba2\u6237\u7aef\u79df\u6237\u6570\u636e\u8868\u7ed3\u6784\u5f02\u5e38\uff1a", e);
            }
            retryTimes++;
        }
        return false;
    }

    private void migrateTenantSchemas() {
        Collection<SysTenantDTO> tenants = tenantProvider.getAllTenant().values();
        if (tenants.isEmpty()) {
            LOG.warn("\u6682\u65e0\u79df\u6237\u4fe1\u606f");
            return;
        }
        // An exception from any tenant ends this pass, and the next retry starts again from the
        // first tenant.
        for (SysTenantDTO tenant : tenants) {
            if (tenant.getIsolationStrategy() != null
                    && tenant.getIsolationStrategy() == TenantIsolateStrategy.SCHEMA) {
                // The Flyway instance is built by a supplier handed to flywayHelper.migrate, from
                // the default schema and the tenant's schema name.
                flywayHelper.migrate(() -> flywayBuilder
                        .createFlywayForTenant(AbstractTenantDatasourceProvider.getDefaultSchema(), tenant.getSchemaName()));
            } else {
                LOG.info("\u79df\u6237\u3010{}, {}\u3011\u672a\u542f\u7528\u6570\u636e\u72ec\u7acbschema", tenant.getTenantName(), tenant.getId());
            }
        }
    }
}
