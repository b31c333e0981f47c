package com.dradanex.cloudt.core.task.delay;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 延时任务消息发布者
 */
public interface DelayTaskSender {

    /**
     * 发送延时消息（执行时间为执行当前时间）
     *
     * @param taskType  任务类型
     * @param taskKey   任务标识
     * @param payload   负载数据
     */
    <T extends Serializable> void send(String taskType, String taskKey, T payload);

    /**
     * 发送延时消息
     *
     * @param taskType  任务类型
     * @param taskKey   任务标识
     * @param payload   负载数据
     * @param delayTime 计划执行时间
     */
    <T extends Serializable> void send(String taskType, String taskKey, T payload, LocalDateTime delayTime);

    /**
     * 取消延时消息
     *
     * @param taskType 任务类型
     * @param taskKey  任务标识
     */
    void cancel(String taskType, String taskKey);
}
