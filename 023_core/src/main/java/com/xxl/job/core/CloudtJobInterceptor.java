package com.xxl.job.core;

import com.xxl.job.core.biz.model.ReturnT;

/**
 * xxl-job任务执行的拦截器
 * <p>
 * 任务执行前调用{@link #preExecute}，返回false时不执行任务；任务结束后调用{@link #afterCompletion}。
 */
public interface CloudtJobInterceptor {

    /**
     * 任务执行前
     *
     * @param jobHandler 任务处理器名称
     * @param param      任务参数
     * @param shardIndex 分片序号
     * @return 是否继续执行任务
     */
    boolean preExecute(String jobHandler, String param, int shardIndex);

    /**
     * 任务执行结束后
     *
     * @param jobHandler 任务处理器名称
     * @param param      任务参数
     * @param returnT    执行结果
     * @param t          执行时的异常
     */
    void afterCompletion(String jobHandler, String param, ReturnT<String> returnT, Throwable t);
}
