package com.dradanex.cloudt.common.base;

import java.util.concurrent.Callable;

/**
 * Wraps the invocation of a callable, given an extra argument.
 */
public interface BaseCallbackWrapper<T, R> {
    /**
     * Declares Exception so implementations can rethrow checked exceptions from target unwrapped.
     */
    R apply(Callable<R> target, T source) throws Exception;
}
