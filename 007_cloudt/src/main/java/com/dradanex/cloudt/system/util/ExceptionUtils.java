package com.dradanex.cloudt.system.util;

import cn.hutool.core.exceptions.ExceptionUtil;

/**
 * 异常工具
 */
public class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * The exception with its stack trace, as text.
     */
    public static String formatException(Throwable e) {
        return e == null ? null : ExceptionUtil.stacktraceToString(e);
    }
}
