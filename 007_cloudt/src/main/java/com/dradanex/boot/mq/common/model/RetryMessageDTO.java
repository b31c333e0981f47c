/*
 * Serializable carrier for one message awaiting retry, from its tenant and channel to its retry
 * count and next due time; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.dradanex.boot.mq.common.model;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 待重试的消息
 */
@Data
public class RetryMessageDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 业务任务ID，为最新的重试消息单据ID
     */
    private String taskId;

    /**
     * 消息通道
     */
    private String channel;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 发送时间
     */
    private LocalDateTime sendTime;

    /**
     * 重试记录的版本，处理重试任务时与当前版本比较
     */
    private Integer version;

    /**
     * 重试次数
     */
    private Integer retryTimes;

    /**
     * 下次重试时间
     */
    private LocalDateTime retryTime;
}
