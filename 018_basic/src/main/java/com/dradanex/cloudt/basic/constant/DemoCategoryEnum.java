package com.dradanex.cloudt.basic.constant;

/**
 * <p>
 * demo类型枚举
 * </p>
 **/
public enum DemoCategoryEnum {
    /**
     * Declaration order fixes ordinal() and values() order; reordering changes both.
     */
    COMMON,
    VIP,
    VIP_PLUS;
}
