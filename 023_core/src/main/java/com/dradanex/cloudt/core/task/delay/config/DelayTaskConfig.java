/*
 * Wires the Redis-backed delayed tasks. The sender and the listener get the same queue key, built
 * from the application name, so tasks sent by one instance are picked up by any instance of that
 * application. The listener takes due tasks from that queue at the poll interval.
 */
package com.dradanex.cloudt.core.task.delay.config;

import com.dradanex.cloudt.core.task.delay.DelayTaskSender;
import com.dradanex.cloudt.core.task.delay.support.DelayTaskHandlerFactory;
import com.dradanex.cloudt.core.task.delay.support.redis.RedisDelayTaskListener;
import com.dradanex.cloudt.core.task.delay.support.redis.RedisDelayTaskSender;

import java.io.Serializable;
import java.time.Duration;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * 延时任务配置
 * <p>
 * 延时任务存放在Redis中，同一应用的实例共用一个队列，由监听者定时取出到期的任务交给处理器。
 */
public class DelayTaskConfig {

    /**
     * Without a configured name the key ends in "unknown", so all such applications share one
     * queue.
     */
    @Value("${spring.application.name:unknown}")
    private String applicationName;

    /**
     * 获取到期任务的时间间隔
     */
    @Value("${dortera.delay-task.poll-interval:5s}")
    private Duration pollInterval;

    /**
     * Always registered, with no missing-bean condition.
     */
    @Bean
    public DelayTaskHandlerFactory delayTaskHandlerFactory() {
        return new DelayTaskHandlerFactory();
    }

    /**
     * An application can replace the Redis sender with its own bean, but the listener below still
     * reads the Redis queue.
     */
    @Bean
    @ConditionalOnMissingBean
    public DelayTaskSender delayTaskSender(RedisTemplate<Object, Object> redisTemplate) {
        return new RedisDelayTaskSender(redisTemplate, queueKey());
    }

    @Bean
    public RedisDelayTaskListener<Serializable> redisDelayTaskListener(RedisTemplate<Object, Object> redisTemplate) {
        return new RedisDelayTaskListener<>(redisTemplate, queueKey(), pollInterval);
    }

    /**
     * For an application named "demo" the key is "cloudt_delay_task:demo"; the sender and listener
     * must agree on it or sent tasks are never seen.
     */
    private String queueKey() {
        return "cloudt_delay_task:" + applicationName;
    }
}
