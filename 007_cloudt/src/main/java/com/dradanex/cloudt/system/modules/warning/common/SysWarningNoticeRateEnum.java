/*
 * Enumerates how often a warning notice is sent, and each constant carries a Chinese display
 * description. getByValue maps a stored string back to a constant.
 */
package com.dradanex.cloudt.system.modules.warning.common;

/**
 * 告警消息通知频率
 *
 */
public enum SysWarningNoticeRateEnum {
    /**
     * 首次
     */
    FIRSTLY("首次"),
    /**
     * 每日一次
     */
    DAILY("每日一次"),
    /**
     * 每小时一次
     */
    HOURLY("每小时一次"),
    /**
     * 自定义
     */
    CUSTOM("自定义");

    /**
     * 描述
     */
    private final String description;

    SysWarningNoticeRateEnum(String description) {
        this.description = description;
    }

    /**
     * Getter method for property <tt>description</tt>.
     *
     * @return property value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Matching is exact and case-sensitive against the constant name, not the description. "DAILY"
     * returns DAILY, while "daily" or "每日一次" return null, as do null and any unknown input.
     */
    public static SysWarningNoticeRateEnum getByValue(String value) {
        for (SysWarningNoticeRateEnum item : values()) {
            if (item.name().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
