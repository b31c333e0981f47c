/*
 * Lists the four log kinds, each with a description. As a StoreDef, each constant's store name is
 * the shared "LOG_" prefix plus its enum name, for example AUDIT → "LOG_AUDIT".
 */
package com.dradanex.cloudt.system.common;

/**
 * 日志常量及枚举
 */
public enum LogType implements StoreDef {
    /**
     * 系统日志
     */
    SYSLOG("系统日志"),

    /**
     * 审计日志
     */
    AUDIT("审计日志"),

    /**
     * 接口日志
     */
    INFINITY("接口日志"),

    /**
     * 埋点日志
     */
    TRACK("埋点日志");

    private final String desc;

    LogType(String desc) {
        this.desc = desc;
    }

    @Override
    public String getPrefix() {
        return "LOG_";
    }

    /**
     * 获取编码 此处返回即为枚举名
     * @return 枚举编码，即枚举的名称
     */
    @Override
    public String getCode() {
        // Returns the enum name, so renaming a constant changes its store name.
        return this.name();
    }

    public String getDesc() {
        return desc;
    }
}
