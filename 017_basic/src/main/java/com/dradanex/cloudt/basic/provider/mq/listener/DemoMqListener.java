/*
 * Consumes string messages from the "demo" channel and only logs each payload. Because of
 * @ConditionalOnClass, the bean is registered only when the MessageQueueListener class is on the
 * classpath.
 */
package com.dradanex.cloudt.basic.provider.mq.listener;

import com.dradanex.boot.mq.MessageQueueListener;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.stereotype.Component;

/**
 * @description Demo消息消费者
 */
@Component
@ConditionalOnClass(MessageQueueListener.class)
public class DemoMqListener implements MessageQueueListener<String> {

    private static final Logger logger = LoggerFactory.getLogger(DemoMqListener.class);

    @NotEmpty
    public String[] channels() {
        // A new array is built on each call, so a caller that changes it cannot alter the
        // subscribed channels.
        return new String[]{"demo"};
    }

    @Override
    public void onConsume(@NotBlank String channel, @NotNull String payload) {
        logger.info("接收到MQ消息记录：{}", payload);
    }
}
