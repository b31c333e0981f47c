/*
 * Types the callback wrapper put around Redis calls and holds one name constant.
 */
package com.dradanex.cloudt.context.redis;

import com.dradanex.cloudt.common.base.BaseCallbackWrapper;

/**
 * redis调用包装处理
 **/
public interface RedisWrapper<T,R> extends BaseCallbackWrapper<T,R > {
    String TENANT = "tenantRedisWrapper";

}
