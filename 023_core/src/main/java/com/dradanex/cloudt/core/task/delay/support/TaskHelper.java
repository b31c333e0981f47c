package com.dradanex.cloudt.core.task.delay.support;

/**
 * 任务辅助类
 *
 */
public class TaskHelper {

    private TaskHelper() {}


    /**
     * 计算任务标识
     *
     * @param taskType 任务类型
     * @param taskKey 任务标识
     * @return 任务标识
     */
    public static String packTaskKey(String taskType, String taskKey) {
        // For example, type "order" and key "42" give "order:42". Sending the same pair again
        // targets the same entry.
        return taskType + ":" + taskKey;
    }


    /**
     * 封装任务数据存储的键
     * @param queueKey 消息存储的键值
     * @return 任务数据存储的键
     */
    public static String packTaskDataKey(String queueKey) {
        // For example, "delay" gives "delay-data".
        return queueKey + "-data";
    }
}
