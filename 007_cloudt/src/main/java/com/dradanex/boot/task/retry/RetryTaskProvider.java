package com.dradanex.boot.task.retry;

import java.util.List;

/**
 * Where the tasks of an {@link AbstractRetryService} are kept: it lists them, says whether one may
 * still be sent, and takes the outcome.
 *
 * @param <T> 任务类型
 */
public interface RetryTaskProvider<T extends RetryTask> {

    /**
     * 查询待重试的任务
     *
     * @param lastTaskId 上一批最后一个任务ID，为空时从头开始
     * @param size       数量
     * @return 任务列表
     */
    List<T> queryTask(String lastTaskId, int size);

    /**
     * 删除任务（不再重试）
     *
     * @param taskId 任务ID
     * @param reason 原因
     */
    void deleteTask(String taskId, String reason);

    /**
     * 发送前确认任务仍可发送
     *
     * @param taskId  任务ID
     * @param version 任务计划时的版本号
     * @return 是否可以发送
     */
    boolean trySend(String taskId, Integer version);

    /**
     * 更新重试结果
     *
     * @param taskId     任务ID
     * @param success    是否成功
     * @param failReason 失败原因
     */
    void updateRetryResult(String taskId, boolean success, String failReason);
}
