package com.dradanex.cloudt.system.modules.warning.common;

/**
 * 时间间隔
 *
 */
public enum  SysWarningTimeEnum {

    /**
     * 每日
     */
    DAY("每日"),
    /**
     * 每周
     */
    WEEK("每周"),
    /**
     * 每月
     */
    MONTH("每月"),
    /**
     * 自定义
     */
    CUSTOM("自定义");

    /**
     * 描述
     */
    private final String description;

    SysWarningTimeEnum(String description) {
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
     * Matches the constant name, such as "WEEK", case-sensitively and never the description.
     * Returns null for null or unknown input.
     */
    public static SysWarningTimeEnum getByValue(String value) {
        for (SysWarningTimeEnum item : values()) {
            if (item.name().equals(value)) {
                return item;
            }
        }
        return null;
    }
}
