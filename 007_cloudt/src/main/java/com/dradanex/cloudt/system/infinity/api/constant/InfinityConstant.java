package com.dradanex.cloudt.system.infinity.api.constant;

/**
 * 常量
 *
 */
public abstract class InfinityConstant {
    /** X-CSRF-TOKEN */
    public static final String X_CSRF_TOKEN = "x-csrf-token";
}
