package com.dradanex.cloudt.system.common;

/**
 * 业务对象树的节点类型
 *
 */
public enum BusinessObjectNodeType {
    /**
     * 应用
     */
    APP,
    /**
     * 业务对象
     */
    BUSINESS_OBJECT,
    /**
     * 业务操作
     */
    BUSINESS_OPERATION,
    /**
     * 引用的业务操作
     */
    REF_OPERATION
}
