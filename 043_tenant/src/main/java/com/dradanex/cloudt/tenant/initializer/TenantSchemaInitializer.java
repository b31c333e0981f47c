/*
 * Starts the client's tenant schema synchronisation at application startup. run only hands the
 * work to the TaskExecutor, so startup does not wait for it when the executor uses other threads.
 * The task skips synchronisation when the isolate strategy is NONE or FIELD and otherwise calls
 * ClientSyncTenantProvider.sync, whose success flag is ignored.
 */
package com.dradanex.cloudt.tenant.initializer;

import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;
import com.dradanex.cloudt.tenant.config.TenantClientProperties;
import com.dradanex.cloudt.tenant.provider.ClientSyncTenantProvider;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.task.TaskExecutor;

/**
 * 同步数据库结构
 *
 */
public class TenantSchemaInitializer implements CommandLineRunner {
    private static final Logger LOG = LogManager.getLogger(TenantSchemaInitializer.class);

    private final ClientSyncTenantProvider syncTenantProvider;

    private final TaskExecutor taskExecutor;

    private final TenantClientProperties properties;

    public TenantSchemaInitializer(ClientSyncTenantProvider syncTenantProvider,
                                   TaskExecutor taskExecutor,
                                   TenantClientProperties properties) {
        this.syncTenantProvider = syncTenantProvider;
        this.taskExecutor = taskExecutor;
        this.properties = properties;
    }

    @Override
    public void run(String... args) throws Exception {
        taskExecutor.execute(this::syncTenantSchema);
    }

    /**
     * 同步租户 Schema 信息
     *
     */
    private void syncTenantSchema() {
        // The checks compare the configured strategy by identity, so any strategy other than NONE
        // and FIELD, including null, falls through to the sync below.
        if (properties.getIsolateStrategy() == TenantIsolateStrategy.NONE) {
            // 未启用租户数据隔离，无需同步数据库结构
            LOG.info("\u672a\u542f\u7528\u79df\u6237\u6570\u636e\u5206\u79bb");
            return;
        }
        if (properties.getIsolateStrategy() == TenantIsolateStrategy.FIELD) {
            // 基于字段隔离，无需同步表结构
            LOG.info("\u57fa\u4e8e\u5b57\u6bb5\u9694\u79bb\uff0c\u65e0\u9700\u540c\u6b65\u79df\u6237\u8868\u7ed3\u6784");
            return;
        }
        LOG.info("\u5f00\u59cb\u540c\u6b65\u5ba2\u6237\u7aef\u79df\u6237\u6570\u636e\u8868\u7ed3\u6784...");
        // Blocks this executor thread through every retry and the pauses between them.
        syncTenantProvider.sync();
        LOG.info("\u540c\u6b65\u5ba2\u6237\u7aef\u79df\u6237\u6570\u636e\u8868\u7ed3\u6784\u7ed3\u675f\uff01");
    }
}
