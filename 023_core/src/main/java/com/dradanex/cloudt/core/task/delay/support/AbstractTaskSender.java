package com.dradanex.cloudt.core.task.delay.support;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.core.task.delay.DelayTaskSender;
import com.dradanex.cloudt.core.task.delay.TaskInfo;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 延时任务发送器抽象实现
 *
 */
public abstract class AbstractTaskSender implements DelayTaskSender {

    private static final Logger logger = LoggerFactory.getLogger(AbstractTaskSender.class);


    /**
     * 日期时间格式化
     */
    protected static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 执行发送前的校验
     *
     * @param taskType  任务类型
     * @param taskKey   任务标识
     * @param payload   负载
     * @param delayTime 执行时间
     * @param <T>       负载类型
     */
    protected <T extends Serializable> void beforeSend(String taskType, String taskKey, T payload, LocalDateTime delayTime) {
        // The checks run before anything is logged or stored, and a failed check throws from here.
        // The delay time is not checked and may be null.
        Assert.notBlank(taskType, "任务类型为空");
        Assert.notBlank(taskKey, "任务标识为空");
        Assert.notNull(payload, "负载数据为空");

        // The payload goes into the log line as text. A null delay time prints as an empty string.
        logger.info("发送延时任务：{}-{}：{}，预计处理时间：{}", taskType, taskKey, payload, formatTime(delayTime));
    }

    /**
     * 执行取消任务前的校验
     *
     * @param taskType 任务类型
     * @param taskKey  任务标识
     */
    protected void beforeCancel(String taskType, String taskKey) {
        Assert.notBlank(taskType, "任务类型为空");
        Assert.notBlank(taskKey, "任务标识为空");

        logger.info("取消延时任务：{}-{}", taskType, taskKey);
    }

    /**
     * 构建延时任务
     *
     * @param taskType  任务类型
     * @param taskKey   任务标识
     * @param payload   负载数据
     * @param delayTime 计划执行时间
     * @param <T>       负载类型
     * @return 延时任务
     */
    public <T extends Serializable> TaskInfo<T> buildTask(String taskType, String taskKey, T payload, LocalDateTime delayTime) {
        TaskInfo<T> taskInfo = new TaskInfo<>();
        taskInfo.setTaskType(taskType);
        taskInfo.setTaskKey(taskKey);
        taskInfo.setPayload(payload);
        // The creation time comes from the local clock when the task is built. The delay time is
        // kept exactly as passed, null included.
        taskInfo.setTimeCreate(LocalDateTime.now());
        taskInfo.setDelayTime(delayTime);
        return taskInfo;
    }

    /**
     * 格式化时间
     *
     * @param time 时间
     * @return 返回字符串类型的时间
     */
    protected String formatTime(LocalDateTime time) {
        // A null time returns an empty string so that the log line above still prints.
        if (time == null) {
            return "";
        }

        // The output has whole seconds and no zone, for example "yyyy-MM-dd HH:mm:ss".
        return DATE_TIME_FORMATTER.format(time);
    }

}
