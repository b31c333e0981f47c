/*
 * Holds one delayed task as a serializable value: its type, key, payload, creation time and
 * planned run time. The payload type must be serializable too, so the whole object can be stored
 * and read back.
 */
package com.dradanex.cloudt.core.task.delay;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 延时任务
 *
 * @param <T> 负载数据类型
 */
@Data
public class TaskInfo<T extends Serializable> implements Serializable {
    private static final long serialVersionUID = 4271730296537316046L;

    /**
     * 任务类型
     */
    private String taskType;

    /**
     * 任务标识
     */
    private String taskKey;

    /**
     * 负载数据
     */
    private T payload;

    /**
     * 任务创建时间
     */
    private LocalDateTime timeCreate;

    /**
     * 计划执行时间
     */
    private LocalDateTime delayTime;
}
