/*
 * Runs a caller's function against a RedisUtils instance, routed through a BaseCallbackWrapper.
 * When no wrapper is supplied, a private wrapper that simply calls the function is used. Either
 * constructor argument may be null, but a null RedisUtils makes every execute call fail. Any
 * exception from the wrapper or the function is rethrown as IllegalStateException with the cause
 * attached.
 */
package com.dradanex.cloudt.authorization.api.client.tool;

import com.dradanex.cloudt.common.base.BaseCallbackWrapper;
import com.dradanex.cloudt.common.util.RedisUtils;

import java.util.concurrent.Callable;
import java.util.function.Function;

import org.springframework.lang.Nullable;

/**
 * redis工具
 *
 */
public class RedisHelper {

    private final RedisUtils redisUtils;

    private BaseCallbackWrapper callbackWrapper = new DirectCallbackWrapper();

    public RedisHelper(@Nullable RedisUtils redisUtils, @Nullable BaseCallbackWrapper callbackWrapper) {
        this.redisUtils = redisUtils;
        if (callbackWrapper != null) {
            // A null wrapper argument leaves the direct-call default in place.
            this.callbackWrapper = callbackWrapper;
        }
    }


    public <T> T execute(Function<RedisUtils, T> function) {
        if (redisUtils == null) {
            throw new IllegalStateException("RedisUtil未找到");
        }
        try {
            // The second wrapper argument is always null here, and the result is cast to T
            // unchecked.
            return (T) callbackWrapper.apply(() -> function.apply(redisUtils), null);
        } catch (Exception e) {
            throw new IllegalStateException("Redis异常", e);
        }
    }

    private static class DirectCallbackWrapper implements BaseCallbackWrapper {

        @Override
        public Object apply(Callable callable, Object o) throws Exception {
            return callable.call();
        }
    }
}
