/*
 * Claims a Snowflake data-center ID and worker ID through Redis setIfAbsent keys that expire after
 * the configured alive duration. A name key maps this name to its data center, a data-center key
 * records which name holds it, and worker keys are scoped to that data center. distribute() must
 * run before the other methods because the key helpers read the assigned IDs. refreshAlive() must
 * be called within each alive period, or the keys expire and the slots become free.
 */
package com.dradanex.cloudt.context.id.provider.snowflake.assigner;

import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.id.provider.snowflake.WorkerInfo;
import com.dradanex.cloudt.context.id.provider.snowflake.config.SnowflakeProperties;
import com.dradanex.cloudt.context.id.provider.snowflake.micro.Snowflake;

import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.util.StringUtils;

/**
 * 缓存的Worker分配器
 */
public class RedisSnowflakeWorkerAssigner extends AbstractSnowflakeWorkerAssigner {
    private final static Logger logger = LogManager.getLogger(RedisSnowflakeWorkerAssigner.class);
    /**
     * Static, so a custom cachePrefix set by any instance's distribute() changes the keys of every
     * instance in the JVM.
     */
    private static String keyPrefix = "cloudt_snowflake";
    private final String name;
    private final IdProperties idProperties;
    private final RedisTemplate redisTemplate;
    private Long dataCenterId;
    private Long workerId;

    public RedisSnowflakeWorkerAssigner(String name, IdProperties idProperties, RedisTemplate redisTemplate) {
        this.name = name;
        this.idProperties = idProperties;
        this.redisTemplate = redisTemplate;
    }

    @Override
    protected WorkerInfo distribute() {
        SnowflakeProperties snowflake = idProperties.getSnowflake();
        String cachePrefix = snowflake.getCachePrefix();
        if (StringUtils.hasText(cachePrefix)) {
            // 设置自定义前缀，默认为：cloudt_snowflake
            keyPrefix = cachePrefix;
        }

        this.assignDataCenterId();
        this.assignWorkerId();
        return new WorkerInfo(dataCenterId, workerId);
    }

    @Override
    public void refreshAlive() {
        ValueOperations valueOps = redisTemplate.opsForValue();
        final Duration alive = idProperties.getAlive();
        // Rewrites all three keys with a fresh TTL. The name key is written as a string here,
        // which is why fetchDataCenterId also parses non-Long values.
        valueOps.set(nameKey(), dataCenterId.toString(), alive);
        valueOps.set(dataCenterKey(dataCenterId), name, alive);
        valueOps.set(workerKey(workerId), getIp(), alive);
    }

    @Override
    public void destroy() {
        try {
            // Only the worker key is deleted; the name and data-center keys are left to expire.
            redisTemplate.delete(workerKey(workerId));
        } catch (Exception ex) {
            logger.error("销毁IdGenerator异常：", ex);
        }
        logger.info("ID生成器实例销毁：{}【{}-{}】", name, dataCenterId, workerId);
    }

    private void assignDataCenterId() {
        // If Redis already holds a data center for this name, it is reused and only a worker slot
        // is claimed.
        this.dataCenterId = this.fetchDataCenterId();
        if (dataCenterId != null) {
            // 已存在，直接跳过
            return;
        }

        final long maxDataCenterId = Snowflake.getMaxDataCenterId();
        long i = 0;
        ValueOperations valueOps = redisTemplate.opsForValue();
        for (; i < maxDataCenterId; i++) {
            // 先抢占一个dataCenterId
            final Boolean absent = valueOps.setIfAbsent(this.dataCenterKey(i), name, idProperties.getAlive());
            if (Boolean.TRUE.equals(absent)) {
                this.claimDataCenterId(i);
                break;
            }
        }

        if (i >= maxDataCenterId) {
            // 超过限制
            throw new IllegalStateException("dataCenterId超过限制" + maxDataCenterId);
        }
    }

    private void claimDataCenterId(long dataCenterId) {
        final Boolean nameAbsent = redisTemplate.opsForValue().setIfAbsent(nameKey(), Long.toString(dataCenterId), idProperties.getAlive());
        if (Boolean.TRUE.equals(nameAbsent)) {
            // 成功抢占dataCenterId
            this.dataCenterId = dataCenterId;
        } else {
            // 已经存在DataCenterId，释放刚才抢占的dataCenterId
            this.dataCenterId = this.fetchDataCenterId();
            // The parameter shadows the field, so this deletes the key for the slot just grabbed,
            // not the adopted one.
            redisTemplate.delete(dataCenterKey(dataCenterId));
        }
    }

    /**
     * 查询DataCenterId
     */
    private Long fetchDataCenterId() {
        Object obj = redisTemplate.opsForValue().get(nameKey());
        // Null means no data center is recorded yet. Any other value is parsed via toString, and a
        // non-numeric value throws NumberFormatException.
        return (obj == null || obj instanceof Long) ? (Long) obj : Long.valueOf(obj.toString());
    }

    private void assignWorkerId() {
        final long maxWorkerId = Snowflake.getMaxWorkerId();
        ValueOperations valueOps = redisTemplate.opsForValue();
        String currentAddress = super.getIp();
        long i = 0;
        for (; i < maxWorkerId; i++) {
            // 先抢占一个workerId
            final Boolean absent = valueOps.setIfAbsent(this.workerKey(i), currentAddress, idProperties.getAlive());
            if (Boolean.TRUE.equals(absent)) {
                this.workerId = i;
                break;
            }
        }

        if (i >= maxWorkerId) {
            // 超过限制
            throw new IllegalStateException("workerId超过限制" + maxWorkerId);
        }
    }

    private String nameKey() {
        return keyPrefix + ":" + name;
    }

    private String dataCenterKey(Long dataCenterId) {
        return keyPrefix + ":dataCenter_" + dataCenterId;
    }

    private String workerKey(Long workerId) {
        // Uses the dataCenterId field, not a parameter. With prefix cloudt_snowflake, dataCenterId
        // 3 and workerId 7, this gives cloudt_snowflake:worker_3_7.
        return keyPrefix + ":worker_" + dataCenterId + "_" + workerId;
    }
    
}
