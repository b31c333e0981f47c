package com.dradanex.cloudt.common.constant;

/**
 * 缓存键常量
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface CacheKey extends com.dradanex.boot.constant.CacheKey {

}
