package com.dradanex.cloudt.context.redis;

import org.springframework.lang.NonNull;

/**
 * redis key前缀
 **/
public interface RedisKeyPrefix {
    /**
     * 获取缓存key前缀
     *
     * @return key前缀
     */
    @NonNull
    String getKeyPrefix();
}
