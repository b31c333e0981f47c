package com.dradanex.cloudt.system.util;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串工具 of the integration platform.
 */
public class StringUtils {

    /**
     * Longest text kept by {@link #exceed(String)}, the length of the text columns it fills.
     */
    public static final int MAX_LENGTH = 255;

    private StringUtils() {
    }

    /**
     * The text cut to {@link #MAX_LENGTH} characters.
     */
    public static String exceed(String value) {
        return StrUtil.sub(value, 0, MAX_LENGTH);
    }

    /**
     * A key kept apart per tenant: prefix, current tenant code (when there is one) and key, joined
     * by ":".
     */
    public static String tenantKey(String prefix, String key) {
        String tenantCode = TenantSpiUtil.currentTenantCode();
        return StrUtil.isBlank(tenantCode) ? prefix + ":" + key : prefix + ":" + tenantCode + ":" + key;
    }
}
