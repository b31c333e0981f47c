/*
 * Groups one dynamic model's code, name and database table name with the list of its column
 * definitions, as a serializable bean.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 动态表
 *
 */
public class DynamicModelTableBO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -3460863718950224345L;

    /**
     * 数据模型编码;
     */
    private String boModelCode;

    /**
     * 数据模型名称;
     */
    private String boModelName;

    /**
     * 数据库表名称;
     */
    private String databaseTableName;

    /**
     * 表字段信息
     */
    private List<DynamicModelColumnBO> columnList;

    public String getBoModelCode() {
        return boModelCode;
    }

    public String getBoModelName() {
        return boModelName;
    }

    public String getDatabaseTableName() {
        return databaseTableName;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object;
     * it is null until setColumnList is called.
     */
    public List<DynamicModelColumnBO> getColumnList() {
        return columnList;
    }

    public void setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setBoModelName(final String boModelName) {
        this.boModelName = boModelName;
    }

    public void setDatabaseTableName(final String databaseTableName) {
        this.databaseTableName = databaseTableName;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up here.
     */
    public void setColumnList(final List<DynamicModelColumnBO> columnList) {
        this.columnList = columnList;
    }
}
