/*
 * Publishes payloads as JSON strings over Redis publish/subscribe; all three publishing methods
 * end in one convertAndSend to the prefixed topic, and a serialization failure becomes an
 * IllegalArgumentException before anything is sent.
 */
package com.dradanex.boot.mq;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 发送消息队列消息
 * <p>
 * 消息体转为json后经Redis的发布订阅发往频道，订阅该频道的{@link MessageQueueListener}收到消息。
 * 频道在Redis中的名称为{@link #TOPIC_PREFIX}加频道名。
 */
public class MessageQueueTemplate {

    /**
     * The listener container subscribes under this same prefix, so both sides must share it.
     */
    public static final String TOPIC_PREFIX = "cloudt:mq:";

    private final StringRedisTemplate redisTemplate;
    private final ObjectMapper objectMapper;

    public MessageQueueTemplate(StringRedisTemplate redisTemplate, ObjectMapper objectMapper) {
        this.redisTemplate = redisTemplate;
        this.objectMapper = objectMapper;
    }

    /**
     * 发布消息，订阅该频道的消费者都收到
     *
     * @param channel 频道
     * @param payload 消息体
     */
    public void publishMessage(String channel, Object payload) {
        // Serialization runs first, so a payload that cannot be converted is not published.
        redisTemplate.convertAndSend(TOPIC_PREFIX + channel, toJson(payload));
    }

    /**
     * 向指定应用发布消息
     *
     * @param application 接收消息的应用，消费者按频道订阅，同一Redis上订阅该频道的应用都收到
     * @param channel     频道
     * @param payload     消息体
     */
    public void publishMessage(String application, String channel, Object payload) {
        publishMessage(channel, payload);
    }

    /**
     * 发送消息
     *
     * @param channel 频道
     * @param payload 消息体
     */
    public void sendMessage(String channel, Object payload) {
        publishMessage(channel, payload);
    }

    private String toJson(Object payload) {
        try {
            return objectMapper.writeValueAsString(payload);
        } catch (JsonProcessingException e) {
            // Wraps Jackson's checked exception so callers need not declare it; the original stays
            // as the cause.
            throw new IllegalArgumentException("消息体转json失败", e);
        }
    }
}
