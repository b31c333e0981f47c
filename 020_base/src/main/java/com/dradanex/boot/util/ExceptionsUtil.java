/*
 * Thin wrappers over Hutool's ExceptionUtil for turning stack traces into text, finding the root
 * cause's message and converting throwables to unchecked exceptions.
 */
package com.dradanex.boot.util;

import cn.hutool.core.exceptions.ExceptionUtil;

/**
 * <p>
 * 异常工具类
 * </p>
 */
public class ExceptionsUtil {

    private ExceptionsUtil() {
    }

    /**
     * 异常堆栈转字符串，最多3000个字符
     */
    public static String stacktraceToString(Throwable throwable) {
        return ExceptionUtil.stacktraceToString(throwable);
    }

    /**
     * 完整的异常堆栈（含全部cause）转字符串，不截断
     */
    public static String stackTraceAllToString(Throwable throwable) {
        return ExceptionUtil.stacktraceToString(throwable, -1);
    }

    /**
     * 获取根原因的异常信息，无信息时返回根原因的类名
     */
    public static String getCauseMsg(Throwable throwable) {
        Throwable root = ExceptionUtil.getRootCause(throwable);
        // Falls back to the class name, e.g. a root NullPointerException without a message yields
        // java.lang.NullPointerException.
        return root.getMessage() == null ? root.getClass().getName() : root.getMessage();
    }

    /**
     * 包装为运行时异常，运行时异常原样返回
     */
    public static RuntimeException wrapRuntime(Throwable throwable) {
        return ExceptionUtil.wrapRuntime(throwable);
    }
}
