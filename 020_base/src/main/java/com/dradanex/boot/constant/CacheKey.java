package com.dradanex.boot.constant;

/**
 * 缓存键常量
 */
public interface CacheKey {

}
