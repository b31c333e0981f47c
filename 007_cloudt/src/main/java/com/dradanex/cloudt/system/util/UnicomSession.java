package com.dradanex.cloudt.system.util;

import org.springframework.util.Assert;

public class UnicomSession {

    /**
     * Held per thread, so work handed to another thread does not see the tag.
     */
    private static final ThreadLocal<String> UNICOM_TAG = new ThreadLocal<>();

    private UnicomSession() {
    }

    /**
     * 获取当前上下文中的 unicom 标识
     *
     * @return unicom 标识
     */
    public static String getCurrentUnicomTag() {
        return UNICOM_TAG.get();
    }

    /**
     * 设置当前上下文的 unicom 标识
     *
     * @param unicomTag unicom 标识
     */
    public static void setCurrentUnicomTag(String unicomTag) {
        // A null tag throws IllegalArgumentException, so clearing is the only way to unset it.
        Assert.notNull(unicomTag, "UnicomTag标识必填");
        UNICOM_TAG.set(unicomTag);
    }

    /**
     * 清理上下文中已设置的 unicom 标识
     */
    public static void clearCurrentUnicomTag() {
        UNICOM_TAG.remove();
    }
}
