/*
 * Claims a worker id as a Redis key that expires after the alive period. assignWorkerId must run
 * first: it probes ids from a random start with set-if-absent, so only one instance can hold a
 * given key, and stores the winner in workerId. refreshAlive rewrites that key to restart its
 * expiry, and destroy deletes it. A process that stops refreshing loses the id once the key
 * expires.
 */
package com.dradanex.cloudt.context.id.provider.uidgenerator.worker;

import cn.hutool.core.util.RandomUtil;

import com.dradanex.cloudt.context.id.config.IdProperties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.util.StringUtils;

/**
 * 基于Redis的工作ID分配器。
 * 用于在分布式环境中为每个工作节点分配唯一的工作ID。
 * 
 * <p>该类通过Redis存储和管理工作ID的分配情况，确保在分布式环境中工作ID的唯一性。
 * 它通过设置过期时间来处理节点异常退出的情况，如果节点长时间无响应，其分配的工作ID将被释放。</p>
 */
public class RedisWorkerIdAssigner extends AbstractWorkerIdAssigner {
    private static final Logger log = LogManager.getLogger(RedisWorkerIdAssigner.class);

    /** Redis键前缀 */
    private static String cachePrefix = "cloudt_uid";
    
    /** 重试警告阈值，当尝试分配工作ID的次数超过此值时记录警告 */
    private static final int RETRY_WARN_THRESHOLD = 100;

    /** ID配置属性 */
    private final IdProperties properties;
    
    /** Redis操作模板 */
    private final RedisTemplate redisTemplate;
    
    /** 当前应用名称 */
    private final String applicationName;

    /** 当前分配的工作ID */
    private long workerId;

    /**
     * 构造函数
     *
     * @param properties ID配置属性
     * @param redisTemplate Redis操作模板
     * @param applicationName 当前应用名称
     */
    public RedisWorkerIdAssigner(IdProperties properties, RedisTemplate redisTemplate, String applicationName) {
        this.properties = properties;
        this.redisTemplate = redisTemplate;
        this.applicationName = applicationName;

        // cachePrefix is static, so a non-blank configured prefix replaces it for every instance
        // in the JVM, including ones built earlier.
        if (StringUtils.hasText(properties.getUid().getCachePrefix())) {
            cachePrefix = properties.getUid().getCachePrefix();
        }
    }

    /**
     * 刷新工作ID的存活状态
     * 通过更新Redis中工作ID对应键的过期时间来保持活跃状态
     */
    @Override
    public void refreshAlive() {
        // This is a plain set rather than set-if-absent, so it also recreates the key if it has
        // already expired, with a value built from the current IP.
        redisTemplate.opsForValue()
                .set(workerKey(workerId), buildInstanceValue(), properties.getAlive());
    }

    /**
     * 资源销毁方法
     * 在应用关闭时释放分配的工作ID
     */
    @Override
    public void destroy() {
        String key = workerKey(workerId);
        
        try {
            redisTemplate.delete(key);
        } catch (Exception e) {
            log.error("销毁UID的workerId实例异常：", e);
        }
        
        log.info("UID的workerId实例销毁：{}", key);
    }

    /**
     * 分配工作ID
     * 
     * @return 分配的工作ID
     */
    @Override
    public long assignWorkerId() {
        workerId = generateWorkerId();
        return workerId;
    }

    /**
     * 生成唯一的工作ID
     * 通过随机方式在可用范围内生成，并在Redis中尝试设置，如果设置成功则表示分配成功
     * 
     * @return 生成的唯一工作ID
     */
    private long generateWorkerId() {
        long maxWorkerId = maxWorkerId(properties);
        String instanceValue = buildInstanceValue();

        int errorCount = 0;
        // Starting at a random id and stepping by one spreads instances over the range while
        // trying each id exactly once; with maxWorkerId 1023 and start 1020 the order is 1020,
        // 1021, 1022, 0, 1, and so on.
        long startWorkerId = RandomUtil.randomLong(maxWorkerId);

        while (errorCount < maxWorkerId) {
            long randomWorkerId = (startWorkerId + errorCount) % maxWorkerId;
            if (redisTemplate.opsForValue().setIfAbsent(workerKey(randomWorkerId), instanceValue, properties.getAlive())) {
                return randomWorkerId;
            }
            
            errorCount++;

            if (errorCount >= RETRY_WARN_THRESHOLD) {
                log.warn("尝试使用WorkerId第{}次", errorCount);
            }
        }
        // Reached only after every id from 0 to maxWorkerId - 1 was found already held.
        throw new IllegalStateException("没有可用的WorkerId，已尝试" + errorCount + "次");
    }

    /**
     * 构建工作ID的Redis键
     * 
     * @param workerId 工作ID
     * @return 完整的Redis键
     */
    private String workerKey(Long workerId) {
        // For worker 5 with the default prefix this yields cloudt_uid:worker_5.
        return cachePrefix + ":worker_" + workerId;
    }

    /**
     * 构建应用实例标识值
     * 结合应用名称和服务器IP地址，用于存储在Redis中
     * 
     * @return 应用实例标识值
     */
    private String buildInstanceValue() {
        return applicationName + "::" + getIp();
    }
}
