package com.dradanex.cloudt.context.threadpool.support;

/**
 * 上下文信息传递，用于异步执行任务时，为异步代码注入相关上下文
 *
 * @param <T> 上下文信息
 * @see com.dradanex.cloudt.context.threadpool.ThreadPoolHolder#createThreadPool
 * @see ContextTransferDelegate
 */
public interface ContextTransfer<T> {
    /**
     * 获取上下文信息
     *
     * @return 上下文信息
     */
    T getContext();

    /**
     * 设置上下文信息
     *
     * @param context 上下文信息
     */
    void setContext(T context);

    /**
     * 清空上下文信息
     */
    void clearContext();
}
