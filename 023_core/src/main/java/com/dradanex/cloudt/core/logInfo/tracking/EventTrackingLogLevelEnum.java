/*
 * Levels that EventTrackingLogger maps onto the matching SLF4J logging call.
 */
package com.dradanex.cloudt.core.logInfo.tracking;

/**
 * 行为跟踪的日志级别
 */
public enum EventTrackingLogLevelEnum {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
