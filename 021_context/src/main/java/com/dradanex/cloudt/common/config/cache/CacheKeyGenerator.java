package com.dradanex.cloudt.common.config.cache;

/**
 * 缓存key生成器，为key加上统一前缀
 */
@FunctionalInterface
public interface CacheKeyGenerator {

    /**
     * 生成完整的缓存key
     *
     * @param key 原始key
     * @return 完整key
     */
    String computeKey(String key);
}
