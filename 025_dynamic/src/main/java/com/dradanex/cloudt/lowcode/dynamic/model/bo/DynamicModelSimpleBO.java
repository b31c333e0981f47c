/*
 * Carries the summary of a dynamic data model as a serializable bean with plain accessors and no
 * logic: its id, code, name, owning business object code, database table name, description, and
 * whether its table has been created.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.bo;

import java.io.Serializable;

/**
 * 动态数据模型业务对象(简单)
 *
 */
public class DynamicModelSimpleBO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -6376605493504891837L;
    /**
     * ID
     */
    private Long id;

    /**
     * 数据模型编码;
     */
    private String boModelCode;

    /**
     * 数据模型名称;
     */
    private String boModeName;

    /**
     * 所属业务对象;
     */
    private String businessObjectCode;

    /**
     * 数据库表名称;
     */
    private String databaseTableName;

    /**
     * 描述;
     */
    private String description;

    /**
     * 是否已创建数据表;
     */
    private Boolean creationTable;

    public Long getId() {
        return id;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    /**
     * The property is spelled boModeName here, while DynamicModelTableBO uses boModelName, so a
     * copy by property name between the two must map it explicitly.
     */
    public String getBoModeName() {
        return boModeName;
    }

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public String getDatabaseTableName() {
        return databaseTableName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null until set, so it is neither true nor false; callers should test with
     * Boolean.TRUE.equals before treating the table as created.
     */
    public Boolean getCreationTable() {
        return creationTable;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setBoModeName(final String boModeName) {
        this.boModeName = boModeName;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setDatabaseTableName(final String databaseTableName) {
        this.databaseTableName = databaseTableName;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setCreationTable(final Boolean creationTable) {
        this.creationTable = creationTable;
    }
}
