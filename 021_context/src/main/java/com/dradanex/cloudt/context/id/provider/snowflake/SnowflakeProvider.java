/*
 * Generates Long IDs from a Snowflake built from the data-center and worker IDs that the injected
 * assigner hands out. Spring calls afterPropertiesSet to build the generator at startup, and
 * create() builds it on first use if that has not happened yet. Keep-alive and release calls go
 * straight to the assigner.
 */
package com.dradanex.cloudt.context.id.provider.snowflake;

import com.dradanex.cloudt.context.id.provider.CloudtIdCreator;
import com.dradanex.cloudt.context.id.provider.snowflake.assigner.SnowflakeWorkerAssigner;
import com.dradanex.cloudt.context.id.provider.snowflake.micro.Snowflake;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;

public class SnowflakeProvider implements CloudtIdCreator, InitializingBean {
    
    private static final Logger logger = LogManager.getLogger(SnowflakeProvider.class);
    
    private final SnowflakeWorkerAssigner workerAssigner;

    private Snowflake snowflake;

    public SnowflakeProvider(SnowflakeWorkerAssigner workerAssigner) {
        this.workerAssigner = workerAssigner;
    }

    @Override
    public Long create() {
        // Covers use outside Spring initialisation. assign() in the base assigner caches its
        // WorkerInfo, so a second build reuses the same IDs.
        if (snowflake == null) {
            this.snowflake = createSnowflake();
        }
        return snowflake.nextId();
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        this.snowflake = createSnowflake();
    }

    @Override
    public void refreshWorkerAssigner() {
        workerAssigner.refreshAlive();
    }

    @Override
    public void destroy() {
        workerAssigner.destroy();
    }

    private Snowflake createSnowflake() {
        WorkerInfo workerInfo = workerAssigner.assign();
        return new Snowflake(workerInfo.getDataCenterId(), workerInfo.getWorkerId(), true, 5, true);
    }
}
