/*
 * Auto-configuration, applied after Redis auto-configuration and only when a
 * RedisConnectionFactory bean exists, that provides the JSON publishing template and a listener
 * container. The container subscribes each MessageQueueListener to its channels under the shared
 * topic prefix, decodes each body into the listener's payload type with the same ObjectMapper, and
 * logs consumer failures instead of propagating them.
 */
package com.dradanex.boot.mq;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.data.redis.RedisAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.core.ResolvableType;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.listener.ChannelTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;

/**
 * 消息队列：经Redis发布订阅发送消息，并为容器中的{@link MessageQueueListener}订阅频道
 */
@AutoConfigureAfter(RedisAutoConfiguration.class)
@ConditionalOnBean(RedisConnectionFactory.class)
public class MessageQueueAutoConfiguration {

    private static final Logger log = LoggerFactory.getLogger(MessageQueueAutoConfiguration.class);

    /**
     * Backs off when the application defines its own MessageQueueTemplate.
     */
    @Bean
    @ConditionalOnMissingBean
    public MessageQueueTemplate messageQueueTemplate(StringRedisTemplate redisTemplate, ObjectMapper objectMapper) {
        return new MessageQueueTemplate(redisTemplate, objectMapper);
    }

    @Bean
    public RedisMessageListenerContainer messageQueueListenerContainer(RedisConnectionFactory connectionFactory,
                                                                       ObjectProvider<MessageQueueListener<?>> listeners,
                                                                       ObjectMapper objectMapper) {
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(connectionFactory);
        // Listeners are collected once, in order, while this container bean is created.
        listeners.orderedStream().forEach(listener -> {
            // Resolves T from the listener class, e.g. one implementing
            // MessageQueueListener<String> yields String; unresolvable T falls back to Object.
            Class<?> payloadClass = ResolvableType.forClass(listener.getClass()).as(MessageQueueListener.class)
                    .getGeneric(0).resolve(Object.class);
            JavaType payloadType = objectMapper.constructType(payloadClass);
            for (String channel : listener.channels()) {
                // One subscription per channel, e.g. channel "order" listens on cloudt:mq:order,
                // the name MessageQueueTemplate publishes to; bodies are read as UTF-8.
                container.addMessageListener((message, pattern) -> consume(listener, channel,
                        new String(message.getBody(), StandardCharsets.UTF_8), payloadType, objectMapper),
                        new ChannelTopic(MessageQueueTemplate.TOPIC_PREFIX + channel));
            }
        });
        return container;
    }

    /**
     * The raw listener type lets the decoded Object reach onConsume without a generic cast.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void consume(MessageQueueListener listener, String channel, String json, JavaType payloadType,
                                ObjectMapper objectMapper) {
        try {
            listener.onConsume(channel, objectMapper.readValue(json, payloadType));
        } catch (Exception e) {
            // Decoding or consumer exceptions are logged with channel and body and not rethrown to
            // the container.
            log.error("消费MQ消息失败，频道{}：{}", channel, json, e);
        }
    }
}
