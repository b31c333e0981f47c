package com.dradanex.cloudt.context.id.provider.snowflake.assigner;

import com.dradanex.cloudt.context.id.common.WorkerAssigner;
import com.dradanex.cloudt.context.id.provider.snowflake.WorkerInfo;

/**
 * Snowflake Worker分配器
 */
public interface SnowflakeWorkerAssigner extends WorkerAssigner {

    /**
     * 分配Worker
     *
     * @return WorkerInfo
     */
    WorkerInfo assign();
    
}
