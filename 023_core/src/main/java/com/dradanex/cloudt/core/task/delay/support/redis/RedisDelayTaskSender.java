/*
 * Schedules a task by writing it to two Redis structures under the packed id "type:key". The hash
 * at dataKey holds the TaskInfo. The sorted set at queueKey holds the due time in epoch seconds at
 * a fixed +8 offset. RedisDelayTaskListener reads both structures. Cancel removes both entries.
 * Sending the same type and key again overwrites the hash value and moves the score of the
 * existing member.
 */
package com.dradanex.cloudt.core.task.delay.support.redis;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.core.task.delay.support.AbstractTaskSender;
import com.dradanex.cloudt.core.task.delay.support.TaskHelper;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 基于Redis的延时消息发布者
 *
 */
public class RedisDelayTaskSender extends AbstractTaskSender {

    private static final Logger logger = LoggerFactory.getLogger(RedisDelayTaskSender.class);

    /**
     * 用于操作Redis的模板
     */
    private final RedisTemplate<Object, Object> redisTemplate;

    /**
     * 消息存储的键值
     */
    private final String queueKey;

    /**
     * 任务数据存储的键
     */
    private final String dataKey;

    /**
     * 时区
     */
    private static final ZoneOffset zoneOffset = ZoneOffset.ofHours(8);

    /**
     * @param redisTemplate 用于操作的Redis的模板
     * @param queueKey      消息存储的键值
     */
    public RedisDelayTaskSender(RedisTemplate<Object, Object> redisTemplate,
                                String queueKey) {
        this.redisTemplate = redisTemplate;
        this.queueKey = queueKey;
        // Same derivation as in the listener, so both sides address one hash.
        this.dataKey = TaskHelper.packTaskDataKey(queueKey);
    }

    @Override
    public <T extends Serializable> void send(String taskType, String taskKey, T payload, LocalDateTime delayTime) {
        // 未指定执行时间时立即执行
        LocalDateTime executeTime = (delayTime == null) ? LocalDateTime.now() : delayTime;
        // Receives executeTime, not delayTime, so the log shows the actual due time.
        beforeSend(taskType, taskKey, payload, executeTime);

        // For example, type "order" and key "42" become "order:42", the id the listener uses to
        // look up the data.
        String packedTaskKey = TaskHelper.packTaskKey(taskType, taskKey);
        // The stored TaskInfo keeps delayTime as passed, so it is null for immediate sends, while
        // the score uses executeTime.
        try {
            // 存储消息体，先于执行时间，以免监听者取到任务时还没有消息体
            redisTemplate.opsForHash().put(dataKey, packedTaskKey, buildTask(taskType, taskKey, payload, delayTime));
            // 存储执行时间
            redisTemplate.opsForZSet().add(queueKey, packedTaskKey, executeTime.toEpochSecond(zoneOffset));
        } catch (Exception e) {
            throw new BusinessException("发送任务失败", e);
        }

    }

    @Override
    public <T extends Serializable> void send(String taskType, String taskKey, T payload) {
        // A null delay makes the task due now, so it runs on the listener's next poll.
        this.send(taskType, taskKey, payload, null);
    }

    @Override
    public void cancel(String taskType, String taskKey) {
        // Blank arguments throw here, before any Redis call.
        beforeCancel(taskType, taskKey);
        String packedTaskKey = TaskHelper.packTaskKey(taskType, taskKey);

        // Removing the schedule first means a poll that has already fetched this id finds no data
        // and runs no handler.
        try {
            // 删除执行时间
            redisTemplate.opsForZSet().remove(queueKey, packedTaskKey);
            // 删除消息体
            redisTemplate.opsForHash().delete(dataKey, packedTaskKey);
        } catch (Exception e) {
            // Either Redis failure surfaces as BusinessException, with the original exception as
            // its cause.
            throw new BusinessException("取消任务失败", e);
        }
    }
}
