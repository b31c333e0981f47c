/*
 * Lists the allowed data types of API parameter fields, each with a display description.
 */
package com.dradanex.cloudt.platform.model.constant;

/**
 * 接口参数的字段类型
 */
public enum PlatformApiFieldTypeEnum {

    /**
     * Declaration order matters: getApiFieldTypeEnum sorts by ordinal()+1, so STRING is 1 and
     * ARRAY is 6.
     */
    STRING("字符串"),
    NUMBER("数字"),
    BOOLEAN("布尔"),
    DATE("日期"),
    OBJECT("对象"),
    ARRAY("数组"),
    ;

    private final String description;

    PlatformApiFieldTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
