package com.dradanex.cloudt.core.task.delay.support;

import com.dradanex.cloudt.core.task.delay.DelayTaskHandler;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * 延时任务监听者
 */
public interface DelayTaskListener<T extends Serializable> {

    /**
     * 向监听者中注册消息处理器
     *
     * @param handlerMap 处理器映射
     */
    void registerHandler(Map<String, Set<DelayTaskHandler<T>>> handlerMap);
}
