package com.dradanex.boot.mq.common;

import com.dradanex.boot.mq.common.model.RetryMessageDTO;

import java.time.LocalDateTime;

/**
 * 消息重试服务：生成消息ID、计算下次重试时间、登记重试任务
 */
public interface MessageRetryService {

    /**
     * 生成消息ID
     *
     * @return 消息ID
     */
    String generateMessageId();

    /**
     * 计算下次重试时间
     *
     * @param sendTime   本次发送时间
     * @param retryTimes 已重试次数
     * @return 下次重试时间
     */
    LocalDateTime generateNextRetryTime(LocalDateTime sendTime, Integer retryTimes);

    /**
     * 登记重试任务
     *
     * @param message 待重试的消息
     */
    void addRetryTask(RetryMessageDTO message);
}
