/*
 * Keeps one permission string per thread through static methods. A value stays on its thread until
 * clear is called.
 */
package com.dradanex.cloudt.system.controller.mng.dpr;

/**
 * @description: 数据权限Holder
 *
 */
public class DataPermissionContextHolder {
    private static final ThreadLocal<String> CONTEXT = new ThreadLocal<>();

    public static void setPermission(String permission) {
        CONTEXT.set(permission);
    }

    public static String getPermission() {
        return CONTEXT.get();
    }

    public static void clear() {
        // remove drops the thread's entry, so a pooled thread does not carry the value into later
        // work.
        CONTEXT.remove();
    }
}
