package com.dradanex.cloudt.core.logInfo.tracking;

/**
 * 行为跟踪
 */
public interface EventTrackingInterface {

    /**
     * 新增行为跟踪
     *
     * @param logLevelEnum 日志级别
     * @param text         日志内容
     */
    void addEventTracking(EventTrackingLogLevelEnum logLevelEnum, String text);

    /**
     * 新增行为跟踪
     *
     * @param logLevelEnum 日志级别
     * @param key          唯一键
     * @param text         日志内容
     */
    void addEventTracking(EventTrackingLogLevelEnum logLevelEnum, String key, Object... text);

    /**
     * 普通日志
     *
     * @param text  日志内容
     * @param objs  参数
     */
    void info(String text, Object... objs);

    /**
     * 错误信息
     *
     * @param text  日志内容
     * @param objs  参数
     */
    void error(String text, Object... objs);

    /**
     * 调试信息
     *
     * @param text  日志内容
     * @param objs  参数
     */
    void debug(String text, Object... objs);

    /**
     * 警告
     *
     * @param text  日志内容
     * @param objs  参数
     */
    void warn(String text, Object... objs);
}
