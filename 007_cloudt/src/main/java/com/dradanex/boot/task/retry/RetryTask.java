package com.dradanex.boot.task.retry;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * A task to be retried: its id at the provider, the version it was planned under (a task whose
 * version the provider no longer holds is dropped), how often it was tried before and when it is
 * due.
 */
@Data
public class RetryTask implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 任务ID
     */
    private String taskId;

    /**
     * 版本号
     */
    private Integer version;

    /**
     * 已重试次数
     */
    private Integer retryTimes;

    /**
     * 计划重试时间
     */
    private LocalDateTime retryTime;
}
