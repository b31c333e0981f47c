/*
 * Turns any Throwable into an unchecked exception for rethrowing. Reflection wrappers are
 * unwrapped first, and runtime exceptions come back as they are. Errors are thrown directly, and
 * other checked exceptions are wrapped in a RuntimeException that keeps the message and cause.
 */
package com.dradanex.cloudt.core.util;

import java.lang.reflect.InvocationTargetException;

/**
 * 异常工具
 */
public class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * 转为非受检异常：非受检异常原样返回，受检异常包装为{@link RuntimeException}
     *
     * @param e 异常
     * @return 非受检异常
     */
    public static RuntimeException wrapUnCheckedException(Throwable e) {
        // Unwrapping here lets the real cause of a reflective call be returned or wrapped, instead
        // of the wrapper.
        if (e instanceof InvocationTargetException && ((InvocationTargetException) e).getTargetException() != null) {
            e = ((InvocationTargetException) e).getTargetException();
        }
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        // An Error is thrown from inside the method, so the caller's throw is never reached for
        // it.
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new RuntimeException(e.getMessage(), e);
    }
}
