package com.dradanex.cloudt.core.enums;

/**
 * 业务数据约束的比较方式
 */
public enum MateDataUdcCompropEnum {
    /**
     * 在列表中
     */
    IN,
    /**
     * 等于
     */
    EQ,
    /**
     * 在两值之间
     */
    BETWEEN,
    /**
     * 包含
     */
    CONTAINS
}
