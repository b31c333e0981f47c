package com.dradanex.cloudt.tenant.util.export.database;

/**
 * 导出时表结构的处理方式
 */
public enum TableCreate {
    /**
     * 不导出表结构，仅导出数据
     */
    NONE,
    /**
     * 导出建表语句
     */
    CREATE,
    /**
     * 导出删表语句及建表语句
     */
    DROP_CREATE,
}
