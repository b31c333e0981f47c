package com.dradanex.cloudt.system.modules.warning.common;

/**
 * 操作符
 *
 */
public enum SysWarningOprEnum {

    /**
     * 等于
     * "等于"：para1等于para2，只使用para1，值为任意类型
     */
    EQ("等于"),
    /**
     * 不等于
     * "不等于"：para1不等于para2，只使用para1，值为任意类型
     */
    NE("不等于"),
    /**
     * 大于
     * "大于"：para1大于para2，只使用para1，值为数字
     */
    GT("大于"),
    /**
     * 大于等于
     * "大于等于"：para1大于等于para2，只使用para1，值为数字
     */
    GE("大于等于"),
    /**
     * 小于
     * "小于"：para1小于para2，只使用para1，值为数字
     */
    LT("小于"),
    /**
     * 小于等于
     * "小于等于"：para1小于等于para2，只使用para1，值为数字
     */
    LE("小于等于"),
    /**
     * 包含
     * "包含"：para1里面含有para2，只使用para1，值为字符串
     */
    CONTAINS("包含"),
    /**
     * 不包含
     * "不包含"：para1里面不含有para2，只使用para1，值为字符串
     */
    NOT_CONTAINS("不包含"),
    /**
     * 介于
     * "介于"：para1介于para2之间，使用para1、para2，值为数字
     */
    BETWEEN("介于");

    /**
     * 描述
     */
    private final String description;

    SysWarningOprEnum(String description) {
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
     * Looks up by constant name, such as "GE", case-sensitively and never by the Chinese
     * description. Callers get null for null or unrecognised names and must handle it.
     */
    public static SysWarningOprEnum getByValue(String name) {
        for (SysWarningOprEnum sysWarningOprEnum : values()) {
            if (sysWarningOprEnum.name().equals(name)) {
                return sysWarningOprEnum;
            }
        }
        return null;
    }

}
