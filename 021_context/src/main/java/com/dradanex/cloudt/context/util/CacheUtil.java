package com.dradanex.cloudt.context.util;

import org.springframework.lang.NonNull;

/**
 * 缓存工具类
 *
 */
public class CacheUtil {
    private CacheUtil() {
    }

    /**
     * 生成
     *
     * @param values 值，多个参数
     * @return 缓存 定义
     */
    public static String generateKeyForMethod(@NonNull String... values) {
        // No separator, so ("ab","c") and ("a","bc") both yield "abc".
        return String.join("", values);
    }
}
