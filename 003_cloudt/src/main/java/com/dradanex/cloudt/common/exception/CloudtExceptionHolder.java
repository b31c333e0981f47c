/*
 * Holds one process-wide default error message in a static field, with a getter that returns it
 * and a setter that replaces it only when given real text.
 */
package com.dradanex.cloudt.common.exception;

import org.springframework.util.StringUtils;

public class CloudtExceptionHolder {
    // 系统默认错误信息
    private static String globalDefaultErrorMsg = "系统繁忙, 请稍后再试";

    /**
     * 获取系统默认错误信息
     * @return 系统默认错误信息
     */
    public static String getGlobalDefaultErrorMsg() {
        return globalDefaultErrorMsg;
    }

    /**
     * 设置系统默认错误信息<br>
     * 某些第三方服务言语比较难听, 可设置自己的默认信息<br>
     * globalDefaultErrorMsg 为空则不设置
     *
     */
    public static void setGlobalDefaultErrorMsg(final String globalDefaultErrorMsg) {
        // Null, empty or whitespace-only input is ignored and the previous message stays.
        if (!StringUtils.hasText(globalDefaultErrorMsg)) {
            return;
        }
        CloudtExceptionHolder.globalDefaultErrorMsg = globalDefaultErrorMsg;
    }
}
