package com.dradanex.cloudt.core.compensate.utils;

/**
 * RocketMQ相关常量
 */
public interface RocketMqConstant {
    /**
     * MQ 消息队列名称
     */
    String ROCKETMQ_TOPIC = "rocketmq_TOPIC";
    /**
     * MQ key
     */
    String ROCKETMQ_KEYS = "rocketmq_KEYS";
    /**
     * 消息id
     */
    String ROCKETMQ_MESSAGE_ID = "rocketmq_MESSAGE_ID";
    /**
     * 消息重试消费次数
     */
    String ROCKETMQ_RECONSUME_TIMES = "rocketmq_RECONSUME_TIMES";

    /**
     * MQ body 体
     */
    String ROCKETMQ_MESSAGE = "ROCKETMQ_MESSAGE";

    /**
     * 消息待处理状态
     */
    String TO_BE_PROCESSED = "TO_BE_PROCESSED";

    /**
     * 消息已处理状态
     */
    String PROCESSED = "PROCESSED";
}
