package com.dradanex.cloudt.system.service.common.constant;

/**
 * 业务对象引用的类型，值即常量名
 *
 */
public enum BusinessObjectRefTypeEnum {
    /**
     * 业务操作
     */
    BUSINESS_OPERATION
}
