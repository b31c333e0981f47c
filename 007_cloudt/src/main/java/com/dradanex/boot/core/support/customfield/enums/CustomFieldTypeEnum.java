package com.dradanex.boot.core.support.customfield.enums;

/**
 * 自定义字段的数据类型，与低代码模型字段类型同名。
 */
public enum CustomFieldTypeEnum {
    /** 文本 */
    STRING,
    /** 布尔 */
    BOOLEAN,
    /** 整数 */
    INTEGER,
    /** 长整数 */
    LONG,
    /** 小数 */
    DOUBLE,
    /** 金额 */
    MONEY,
    /** 日期 */
    DATE,
    /** 日期时间 */
    DATE_TIME,
    /** 电子邮件地址 */
    EMAIL
}
