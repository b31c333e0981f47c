/*
 * Two supported database kinds, each with a readable label from getDescription.
 */
package com.dradanex.cloudt.system.datasource;

/**
 * 数据源类型
 */
public enum DataSourceTypeEnum {
    /**
     * MySQL
     */
    MYSQL("MySQL"),
    /**
     * Oracle
     */
    ORACLE("Oracle");

    private final String description;

    DataSourceTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
