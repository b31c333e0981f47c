package com.dradanex.boot.mq;

/**
 * 消息队列的消费者
 * <p>
 * 容器中的每个实现都订阅{@link #channels()}中的频道，收到的消息体按泛型类型转换后交给{@link #onConsume}。
 *
 * @param <T> 消息体类型
 */
public interface MessageQueueListener<T> {

    /**
     * 订阅的频道
     *
     * @return 频道
     */
    String[] channels();

    /**
     * 消费消息
     *
     * @param channel 频道
     * @param payload 消息体
     */
    void onConsume(String channel, T payload);
}
