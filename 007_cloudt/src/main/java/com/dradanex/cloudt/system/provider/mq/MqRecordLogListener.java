/*
 * Logs the payload of each message consumed on the cloudtMqLog channel, and is registered as a
 * bean only when MessageQueueListener is on the classpath.
 */
package com.dradanex.cloudt.system.provider.mq;

import com.dradanex.boot.mq.MessageQueueListener;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.stereotype.Component;

/**
 * 记录接收到的MQ消息
 **/
@Component
@ConditionalOnClass(MessageQueueListener.class)
public class MqRecordLogListener implements MessageQueueListener<String> {

    private static final Logger logger = LoggerFactory.getLogger(MqRecordLogListener.class);

    /**
     * The only channel this listener declares; onConsume logs the payload without checking which
     * channel delivered it.
     */
    @NotEmpty
    public String[] channels() {
        return new String[]{"cloudtMqLog"};
    }

    @Override
    public void onConsume(@NotBlank String channel, @NotNull String payload) {
        logger.info("接收到MQ消息记录：{}", payload);
    }
}
