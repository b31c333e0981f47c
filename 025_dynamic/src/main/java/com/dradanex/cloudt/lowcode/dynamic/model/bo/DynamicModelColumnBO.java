/*
 * Holds one column definition of a dynamic data model as a plain serializable bean: the model it
 * belongs to, its key and labels, its field type, and its database column traits such as length,
 * precision, scale, primary key, nullability, uniqueness and index flag, plus a display order. It
 * is gathered into the column list of DynamicModelTableBO. There are no checks or defaults, so
 * every property stays null until its setter is called.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.bo;

import com.dradanex.cloudt.lowcode.dynamic.model.convert.BoModelFieldTypeEnum;

import java.io.Serializable;

/**
 * 动态数据模型字段业务对象
 */
public class DynamicModelColumnBO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 6669616031465451945L;

    /**
     * 所属数据模型;
     */
    private String basicModuleCode;


    /**
     * 字段Key;主键，唯一键;
     *
     */
    private String basicKey;

    /**
     * 字段名称;
     */
    private String basicName;

    /**
     * 字段描述;
     */
    private String basicDescription;

    /**
     * 字段类型;
     */
    private BoModelFieldTypeEnum basicType;

    /**
     * 默认值;
     */
    private String basicDefaultValue;

    /**
     * 字段长度;
     */
    private Integer dbFieldLength;

    /**
     * 精确位数;
     */
    private Integer dbFieldPrecision;

    /**
     * 保留位数;
     */
    private Integer dbFieldScale;

    /**
     * 是否主键;
     */
    private Boolean primaryKey;

    /**
     * 是否可为空;
     */
    private Boolean dbFieldNullable;

    /**
     * 是否需要唯一值;
     */
    private Boolean dbFieldUnique;

    /**
     * 是否查询字段;
     */
    private Boolean dbFieldIndex;

    /**
     * 排序;
     */
    private Integer basicDisplayOrder;

    public String getBasicModuleCode() {
        return basicModuleCode;
    }

    public String getBasicKey() {
        return basicKey;
    }

    public String getBasicName() {
        return basicName;
    }

    public String getBasicDescription() {
        return basicDescription;
    }

    /**
     * The chosen enum type decides the column's SQL type through
     * BoModelFieldTypeEnum.getJooqDataType, so a null type leaves that method out of reach for
     * this column.
     */
    public BoModelFieldTypeEnum getBasicType() {
        return basicType;
    }

    public String getBasicDefaultValue() {
        return basicDefaultValue;
    }

    /**
     * Length, precision and scale are boxed and null when unset. getJooqDataType does not read
     * them: STRING becomes VARCHAR(500) whatever length is stored here.
     */
    public Integer getDbFieldLength() {
        return dbFieldLength;
    }

    public Integer getDbFieldPrecision() {
        return dbFieldPrecision;
    }

    public Integer getDbFieldScale() {
        return dbFieldScale;
    }

    /**
     * All four flags are boxed Boolean and null until set, so callers must null-check them or
     * compare with Boolean.TRUE before unboxing.
     */
    public Boolean getPrimaryKey() {
        return primaryKey;
    }

    public Boolean getDbFieldNullable() {
        return dbFieldNullable;
    }

    public Boolean getDbFieldUnique() {
        return dbFieldUnique;
    }

    public Boolean getDbFieldIndex() {
        return dbFieldIndex;
    }

    /**
     * Null when unset, so as an Integer it must be null-checked before any numeric sort.
     */
    public Integer getBasicDisplayOrder() {
        return basicDisplayOrder;
    }

    /**
     * Setters store the value as given, with no trimming or range check, so a blank key or a
     * negative length passes through unchanged.
     */
    public void setBasicModuleCode(final String basicModuleCode) {
        this.basicModuleCode = basicModuleCode;
    }

    public void setBasicKey(final String basicKey) {
        this.basicKey = basicKey;
    }

    public void setBasicName(final String basicName) {
        this.basicName = basicName;
    }

    public void setBasicDescription(final String basicDescription) {
        this.basicDescription = basicDescription;
    }

    public void setBasicType(final BoModelFieldTypeEnum basicType) {
        this.basicType = basicType;
    }

    public void setBasicDefaultValue(final String basicDefaultValue) {
        this.basicDefaultValue = basicDefaultValue;
    }

    public void setDbFieldLength(final Integer dbFieldLength) {
        this.dbFieldLength = dbFieldLength;
    }

    public void setDbFieldPrecision(final Integer dbFieldPrecision) {
        this.dbFieldPrecision = dbFieldPrecision;
    }

    public void setDbFieldScale(final Integer dbFieldScale) {
        this.dbFieldScale = dbFieldScale;
    }

    public void setPrimaryKey(final Boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setDbFieldNullable(final Boolean dbFieldNullable) {
        this.dbFieldNullable = dbFieldNullable;
    }

    public void setDbFieldUnique(final Boolean dbFieldUnique) {
        this.dbFieldUnique = dbFieldUnique;
    }

    public void setDbFieldIndex(final Boolean dbFieldIndex) {
        this.dbFieldIndex = dbFieldIndex;
    }

    public void setBasicDisplayOrder(final Integer basicDisplayOrder) {
        this.basicDisplayOrder = basicDisplayOrder;
    }
}
