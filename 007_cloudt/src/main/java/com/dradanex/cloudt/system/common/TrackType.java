/*
 * Lists the tracked event kinds (logs, inbox items and login evictions), each with a display name.
 * getCode returns the enum name, so the inherited TrackDef method gives store names such as
 * "TRACK_INBOX_TODO". getStoreTypes streams the constants that have a store name.
 */
package com.dradanex.cloudt.system.common;

import java.util.stream.Stream;

public enum TrackType implements TrackDef {
    /**
     * 系统日志
     */
    LOG_SYSTEM("系统日志"),

    /**
     * 审计日志
     */
    LOG_AUDIT("审计日志"),

    /**
     * 接口日志(主动)
     */
    LOG_INFINITY_INVOKE("接口日志(主动)"),

    /**
     * 接口日志(被动)
     */
    LOG_INFINITY_PASSIVE("接口日志(被动)"),

    /**
     * 埋点日志
     */
    LOG_TRACK("埋点日志"),

    /**
     * 消息
     */
    INBOX_INFO("消息"),

    /**
     * 待办
     */
    INBOX_TODO("待办"),

    /**
     * 告警
     */
    INBOX_WARN("告警"),

    /**
     * 取消登录
     */
    EVICT_LOGIN("取消登录"),

    /**
     * 用户重置
     */
    EVICT_RESET("用户重置");

    private final String name;

    TrackType(String name) {
        this.name = name;
    }

    /**
     * 获取编码 此处返回即为枚举名
     * @return 枚举编码，即枚举的名称
     */
    @Override
    public String getCode() {
        return this.name();
    }

    /**
     * Keeps constants whose store name is non-null. The inherited getStoreName always concatenates
     * "TRACK_" with the name and so never returns null, which means all ten constants pass in
     * declaration order.
     */
    public static Stream<TrackType> getStoreTypes() {
        return Stream.of(values())
                .filter(v -> v.getStoreName() != null);
    }

    /**
     * Returns the display text, for example "待办" for INBOX_TODO; this is separate from getCode,
     * which returns the enum name.
     */
    public String getName() {
        return name;
    }
}
