package com.dradanex.cloudt.core.config.log.provider;

import java.time.LocalDateTime;

/**
 * Storage backend for request logs. Implementations decide where each supported log model is
 * persisted and how old entries are purged.
 */
public interface LogStorable {

    /**
     * 存储日志
     *
     * @param data 日志数据，可能的值参见{@link com.dradanex.cloudt.core.config.log.model.bo}包下的类型
     */
    void storage(Object data);

    /**
     * 清理保存在过期时间之前的日志
     *
     * @param typeClass 操作日志的类型
     * @param expiredTime 过期的时间，即小于这个时间点的日志应被清理
     */
    void clearExpired(Class<?> typeClass, LocalDateTime expiredTime);
}
