/*
 * Polls a Redis sorted set whose members are packed "type:key" ids scored by due time in epoch
 * seconds. For each due id it reads the TaskInfo from the companion hash, deletes that entry,
 * dispatches the task to the handlers registered for its type, and then removes the id. The
 * fixed-delay poll is registered only once both registerHandler (called by
 * DelayTaskHandlerFactory) and configureTasks (called by Spring scheduling) have run. The later of
 * the two calls performs the registration. The key layout matches RedisDelayTaskSender because
 * both derive their keys through TaskHelper.
 */
package com.dradanex.cloudt.core.task.delay.support.redis;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.core.task.delay.DelayTaskHandler;
import com.dradanex.cloudt.core.task.delay.TaskInfo;
import com.dradanex.cloudt.core.task.delay.support.DelayTaskListener;
import com.dradanex.cloudt.core.task.delay.support.TaskHelper;

import java.io.Serializable;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.lang.NonNull;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * 基于Redis的延时处理监听者
 *
 */
public class RedisDelayTaskListener<T extends Serializable> implements DelayTaskListener<T>, SchedulingConfigurer {

    private static final Logger logger = LoggerFactory.getLogger(RedisDelayTaskListener.class);

    /**
     * 用于操作Redis的模板
     */
    private final RedisTemplate<Object, Object> redisTemplate;

    /**
     * 消息存储的键值
     */
    private final String queueKey;

    /**
     * 消息处理间隔
     */
    private final Duration pollInterval;

    /**
     * 延迟任务处理器
     */
    private Map<String, Set<DelayTaskHandler<T>>> handlerMap;

    /**
     * 定时任务注册器（用于实现定时执行）
     */
    private ScheduledTaskRegistrar taskRegistrar;

    /**
     * 时区
     */
    private static final ZoneOffset zoneOffset = ZoneOffset.ofHours(8);

    /**
     * 任务数据存储的键
     */
    private final String dataKey;

    /**
     * @param redisTemplate 用于操作的Redis的模板
     * @param queueKey      消息存储的键值
     * @param pollInterval  消息处理间隔
     */
    public RedisDelayTaskListener(RedisTemplate<Object, Object> redisTemplate,
                                  String queueKey,
                                  Duration pollInterval) {
        this.redisTemplate = redisTemplate;
        this.queueKey = queueKey;
        this.pollInterval = pollInterval;
        // Derived the same way as in the sender, so both use the same hash. For example, queueKey
        // "q" gives dataKey "q-data".
        this.dataKey = TaskHelper.packTaskDataKey(queueKey);
    }


    /**
     * Receives the type-to-handlers map built by DelayTaskHandlerFactory.
     */
    @Override
    public void registerHandler(Map<String, Set<DelayTaskHandler<T>>> handlerMap) {
        logger.info("Redis获取延时任务时间间隔：{}s", pollInterval.toSeconds());
        this.handlerMap = handlerMap;

        scheduleTasks();
    }

    @Override
    public void configureTasks(@NonNull ScheduledTaskRegistrar taskRegistrar) {
        this.taskRegistrar = taskRegistrar;

        scheduleTasks();
    }

    /**
     * Called from both registerHandler and configureTasks. It proceeds only when both the handler
     * map and the registrar are present.
     */
    private void scheduleTasks() {
        // 存在处理器才注册定时任务
        if (CollUtil.isEmpty(handlerMap)) {
            return;
        }

        // 存在任务注册器才注册任务
        if (taskRegistrar == null) {
            return;
        }

        // With a fixed delay, the next poll starts pollInterval after the previous one finishes,
        // so polls on this instance do not overlap.
        taskRegistrar.addFixedDelayTask(this::pollTasks, pollInterval.toMillis());
    }

    /**
     * 轮询任务
     */
    private void pollTasks() {
        // Redis errors or cast errors from a poll are logged at info level here and end that poll.
        try {
            processDueTasks();
        } catch (Exception e) {
            logger.info("Redis获取延时任务失败", e);
        }
    }

    private void processDueTasks() throws Exception {
        // Fetches members with scores from 0 up to now, using the same +8 offset as the sender, at
        // one-second resolution. A task scored for 10:00:05 is skipped by a poll at 10:00:04 and
        // picked up by a poll at 10:00:06.
        Set<Object> taskIds = redisTemplate.opsForZSet().rangeByScore(queueKey, 0, LocalDateTime.now().toEpochSecond(zoneOffset));
        if (CollUtil.isNotEmpty(taskIds)) {

            taskIds.forEach(taskId -> {
                Object taskObj = redisTemplate.opsForHash().get(dataKey, taskId);
                // If the data entry is missing, for example after a cancel, no handler runs, but
                // the sorted-set member is still removed.
                // 删除任务数据; only the instance whose delete removes the entry runs the handlers.
                Long removed = taskObj == null ? null : redisTemplate.opsForHash().delete(dataKey, taskId);
                if (removed != null && removed > 0) {

                    // The cast assumes the hash value is a TaskInfo written by the sender. Any
                    // other type raises ClassCastException, which aborts the remaining ids of this
                    // poll and leaves this id in the sorted set.
                    TaskInfo<T> taskInfo = (TaskInfo<T>) taskObj;
                    Set<DelayTaskHandler<T>> handlers = handlerMap.get(taskInfo.getTaskType());
                    // The data is already deleted, and the id is removed below, so a task with an
                    // unregistered type is dropped after this warning.
                    if (CollUtil.isEmpty(handlers)) {
                        logger.warn("未找到延时任务【{}】的处理器", taskInfo.getTaskType());
                    } else {

                        // Handlers run in turn, and the boolean result of execute is ignored. An
                        // exception from one handler is logged and does not stop the others.
                        handlers.forEach(handler -> {
                            logger.info("延时任务【{}】的消息：{}", handler.getClass().getName(), taskInfo);

                            try {
                                handler.execute(taskInfo);
                            } catch (Exception e) {
                                logger.info("延时任务处理异常：", e);
                            }
                        });
                    }
                }


                // 删除ZSET数据
                redisTemplate.opsForZSet().remove(queueKey, taskId);
            });
        }
    }

}
