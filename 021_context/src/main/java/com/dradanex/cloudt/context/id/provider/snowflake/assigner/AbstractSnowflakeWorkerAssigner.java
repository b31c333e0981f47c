package com.dradanex.cloudt.context.id.provider.snowflake.assigner;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.id.provider.snowflake.WorkerInfo;
import com.dradanex.cloudt.context.util.SystemUtil;

import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 抽象的Worker分配器
 *
 * @see com.dradanex.cloudt.context.id.provider.snowflake.assigner.DatabaseSnowflakeWorkerAssigner
 * @see com.dradanex.cloudt.context.id.provider.snowflake.assigner.RedisSnowflakeWorkerAssigner
 * @see com.dradanex.cloudt.context.id.provider.snowflake.assigner.ManualSnowflakeWorkerAssigner
 */
abstract class AbstractSnowflakeWorkerAssigner implements SnowflakeWorkerAssigner {
    
    private final static Logger logger = LogManager.getLogger(AbstractSnowflakeWorkerAssigner.class);
    
    /**
     * 正在分配中
     */
    private final static AtomicBoolean distributing = new AtomicBoolean(false);

    /**
     * Worker信息
     */
    private volatile static WorkerInfo workerInfo;

    /**
     * 分配
     *
     * @return Worker信息
     */
    protected abstract WorkerInfo distribute();

    /**
     * The WorkerInfo is static, so every assigner in the JVM gets the first result, whatever its
     * subclass.
     */
    @Override
    public WorkerInfo assign() {
        if (workerInfo != null) {
            return workerInfo;
        }

        // Only the first caller to take the class lock while the value is unset runs distribute().
        // Others fall through to the class lock and read the shared value.
        if (distributing.compareAndSet(false, true)) {
            // 分配
            synchronized (AbstractSnowflakeWorkerAssigner.class) {
                if (workerInfo == null) {
                    workerInfo = distribute();
                }
            }

            logger.info("Id生成器Worker信息：{}-{}", workerInfo.getDataCenterId(), workerInfo.getWorkerId());
            return workerInfo;
        }

        synchronized (AbstractSnowflakeWorkerAssigner.class) {
            if (workerInfo == null) {
                workerInfo = distribute();
            }
            return workerInfo;
        }
    }

    /**
     * Falls back to loopback when the host address is null.
     */
    protected String getIp() {
        return ObjectUtil.defaultIfNull(SystemUtil.getCurrentAddress().getHostAddress(), "127.0.0.1");
    }
}
