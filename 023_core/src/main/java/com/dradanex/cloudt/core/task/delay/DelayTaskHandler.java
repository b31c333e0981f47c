package com.dradanex.cloudt.core.task.delay;

import java.io.Serializable;

/**
 * 延时任务消息处理器
 */
public interface DelayTaskHandler<T extends Serializable> {

    /**
     * 支持的类型
     *
     * @return 支持的类型
     */
    String[] supportType();

    /**
     * 用于处理消息
     *
     * @param task 消息内容
     * @return 处理结果（true：处理成功，false：处理失败）
     */
    boolean execute(TaskInfo<T> task);
}
