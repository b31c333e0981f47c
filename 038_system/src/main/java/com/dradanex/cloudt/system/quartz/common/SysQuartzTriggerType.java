/*
 * Resolves a trigger type from its stored name: getByValue needs the exact, case-sensitive
 * constant name and returns null for null or unknown input, so "cron" gives null while "CRON"
 * gives CRON.
 */
package com.dradanex.cloudt.system.quartz.common;

/**
 * @descrption 定时任务触发类型
 */
public enum SysQuartzTriggerType {
    /**
     * Cron表达式
     */
    CRON,
    /**
     * 基于长等分表达式
     */
    INTERVAL_SIMPLE,
    /**
     * 基于日期天带秒表达式
     */
    INTERVAL_CALENDAR,
    /**
     * 基于一周内天+时分秒表达式
     */
    INTERVAL_DAILY_TIME;


    public static SysQuartzTriggerType getByValue(String value) {
        for (SysQuartzTriggerType sysQuartzTriggerType : values()) {
            if (sysQuartzTriggerType.name().equals(value)) {
                return sysQuartzTriggerType;
            }
        }
        return null;
    }

}
