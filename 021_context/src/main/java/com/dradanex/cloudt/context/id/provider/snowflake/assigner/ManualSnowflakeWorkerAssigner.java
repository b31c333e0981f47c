/*
 * Takes the data-center and worker IDs straight from configuration instead of claiming them from
 * shared storage, so nothing needs refreshing or releasing.
 */
package com.dradanex.cloudt.context.id.provider.snowflake.assigner;

import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.id.provider.snowflake.WorkerInfo;
import com.dradanex.cloudt.context.id.provider.snowflake.config.SnowflakeProperties;
import com.dradanex.cloudt.context.id.provider.snowflake.micro.Snowflake;

import org.springframework.util.Assert;

/**
 * 手动分配的Worker分配器
 */
public class ManualSnowflakeWorkerAssigner extends AbstractSnowflakeWorkerAssigner {

    private final IdProperties idProperties;

    public ManualSnowflakeWorkerAssigner(IdProperties idProperties) {
        this.idProperties = idProperties;
    }

    @Override
    protected WorkerInfo distribute() {
        final SnowflakeProperties properties = idProperties.getSnowflake();
        final Long dataCenterId = properties.getDataCenterId();
        final Long workerId = properties.getWorkerId();
        final long maxDataCenterId = Snowflake.getMaxDataCenterId();
        final long maxWorkerId = Snowflake.getMaxWorkerId();

        // Both IDs must be set and lie strictly between 0 and the Snowflake maximum. For example,
        // a workerId of 0, or one equal to getMaxWorkerId(), makes the Assert throw
        // IllegalArgumentException.
        Assert.notNull(dataCenterId, "dataCenterId未设置");
        Assert.isTrue(dataCenterId > 0 && dataCenterId < maxDataCenterId, "dataCenterId取值范围为1~" + maxDataCenterId);
        Assert.notNull(workerId, "workerId未设置");
        Assert.isTrue(workerId > 0 && workerId < maxWorkerId, "workerId取值范围为1~" + maxWorkerId);

        return new WorkerInfo(dataCenterId, workerId);
    }

    /**
     * No shared record exists, so keep-alive and release do nothing.
     */
    @Override
    public void refreshAlive() {

    }

    @Override
    public void destroy() {

    }


}
