/*
 * JPA entity mapped to table sys_biz_constraint, holding one data constraint: a data role, the
 * domain, physical table and field it applies to, the field's physical and logical type with UDC
 * codes, and a comparison operator with its values. It extends BaseModel, which supplies the id
 * and audit columns, and equality and hashing rest on that id plus BaseModel's own equals. Setters
 * return the entity itself so values can be chained, as in new
 * SysBizDataConstraintDO().setTableCode(t).setFieldCode(f).
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 业务对象行列数据权限
 */
@Entity
@Table(name = "sys_biz_constraint")
@org.hibernate.annotations.Table(appliesTo = "sys_biz_constraint", comment = "业务数据权限约束")
@ApiModel(value = "业务数据权限约束", description = "业务数据权限约束")
public class SysBizDataConstraintDO extends BaseModel implements Serializable {

    /**
     * Data role this constraint belongs to; code and name are stored side by side as plain strings
     * and nothing here keeps them in step.
     */
    @ApiModelProperty(value = "数据角色编码")
    @Comment("数据角色编码")
    @Column
    private String dataRoleCode; // 数据角色编码

    /**
     * Id of the column metadata record the constraint refers to, kept as a plain Long column
     * rather than a JPA relationship, so loading this entity fetches no joined row.
     */
    @ApiModelProperty(value = "元数据列的记录ID")
    @Comment("元数据列的记录ID")
    @Column
    private Long metaColumnId; // 列ID, 元数据

    @ApiModelProperty(value = "数据角色名称")
    @Comment("数据角色名称")
    @Column
    private String dataRoleName; // 数据角色名称

    @ApiModelProperty(value = "领域编码")
    @Comment("领域编码")
    @Column
    String domainCode; // 领域

    @ApiModelProperty(value = "领域名称")
    @Comment("领域名称")
    @Column
    String domainName; // 领域

    @ApiModelProperty(value = "表编码")
    @Comment("物理表编码")
    @Column
    String tableCode; // 物理表

    @ApiModelProperty(value = "表名称")
    @Comment("表名称")
    @Column
    String tableName; // 表名称

    @ApiModelProperty(value = "表字段编码")
    @Comment("物理表字段编码")
    @Column
    String fieldCode; // 表字段

    @ApiModelProperty(value = "字段名称")
    @Comment("字段名称")
    @Column
    String fieldCaption; // 字段名称

    /**
     * Physical database type of the field, kept apart from fieldUdcType, which holds the logical
     * type.
     */
    @ApiModelProperty(value = "字段类型")
    @Comment("表物理字段类型")
    @Column
    String fieldType; // 字段类型, 物理数据库字段类型

    @ApiModelProperty(value = "逻辑字段类型META:FLDTYPE")
    @Comment("逻辑UDC字段类型META:FLDTYPE")
    @Column
    String fieldUdcType; // 逻辑字段类型

    /**
     * Together with udcCode, identifies the UDC entry for fields whose value type is UDC; the
     * entity itself does not enforce that pairing.
     */
    @ApiModelProperty(value = "UDC的Domain Code")
    @Comment("UDC的Domain Code")
    @Column
    String udcDomainCode; // 当值类型为UDC 域编码

    @ApiModelProperty(value = "UDC的UDC Code")
    @Comment("UDC的UDC Code")
    @Column
    String udcCode; // 当值类型为UDC UDC编码

    @ApiModelProperty(value = "默认值")
    @Comment("默认值")
    @Column
    String defaultValue; // 默认值

    /**
     * Operator applied between the field and constraintValues; its code and display name are
     * stored separately.
     */
    @ApiModelProperty(value = "比较符编码UDC:META:COMPROP:")
    @Comment("比较符编码")
    @Column
    private String compareOpCode; // 运算符编码

    @ApiModelProperty(value = "比较符名称")
    @Comment("比较符名称")
    @Column
    private String compareOpName; // 比较符名称

    /**
     * Holds one or more values in a single string, several separated by commas as in "A,B";
     * splitting is left to readers, and nothing here checks the count against the operator.
     */
    @ApiModelProperty(value = "约束值, 多值采用逗号分隔")
    @Comment("约束值, 多值采用逗号分隔")
    @Column
    private String constraintValues; // 约束的值

    /**
     * Equal only when BaseModel's equals agrees and the ids match; getId() of this object must be
     * non-null because equals is called on it directly, while a null id on the other side gives
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false before any id is read.
        if (!(o instanceof SysBizDataConstraintDO)) return false;
        // Delegates to BaseModel first, so whatever it compares must match too before ids are
        // checked.
        if (!super.equals(o)) return false;
        SysBizDataConstraintDO that = (SysBizDataConstraintDO) o;
        return getId().equals(that.getId());
    }

    /**
     * Hashes the id alone, in line with the id comparison in equals, so equal objects share a
     * hash; id 5 gives 31 + 5 = 36 and a null id gives 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public String getDataRoleCode() {
        return dataRoleCode;
    }

    public Long getMetaColumnId() {
        return metaColumnId;
    }

    public String getDataRoleName() {
        return dataRoleName;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getTableCode() {
        return tableCode;
    }

    public String getTableName() {
        return tableName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public String getFieldCaption() {
        return fieldCaption;
    }

    public String getFieldType() {
        return fieldType;
    }

    public String getFieldUdcType() {
        return fieldUdcType;
    }

    public String getUdcDomainCode() {
        return udcDomainCode;
    }

    public String getUdcCode() {
        return udcCode;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getCompareOpCode() {
        return compareOpCode;
    }

    public String getCompareOpName() {
        return compareOpName;
    }

    public String getConstraintValues() {
        return constraintValues;
    }

    /**
     * Each setter assigns its field and returns this for chaining; no value is checked.
     */
    public SysBizDataConstraintDO setDataRoleCode(String dataRoleCode) {
        this.dataRoleCode = dataRoleCode;
        return this;
    }

    public SysBizDataConstraintDO setMetaColumnId(Long metaColumnId) {
        this.metaColumnId = metaColumnId;
        return this;
    }

    public SysBizDataConstraintDO setDataRoleName(String dataRoleName) {
        this.dataRoleName = dataRoleName;
        return this;
    }

    public SysBizDataConstraintDO setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public SysBizDataConstraintDO setDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    public SysBizDataConstraintDO setTableCode(String tableCode) {
        this.tableCode = tableCode;
        return this;
    }

    public SysBizDataConstraintDO setTableName(String tableName) {
        this.tableName = tableName;
        return this;
    }

    public SysBizDataConstraintDO setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
        return this;
    }

    public SysBizDataConstraintDO setFieldCaption(String fieldCaption) {
        this.fieldCaption = fieldCaption;
        return this;
    }

    public SysBizDataConstraintDO setFieldType(String fieldType) {
        this.fieldType = fieldType;
        return this;
    }

    public SysBizDataConstraintDO setFieldUdcType(String fieldUdcType) {
        this.fieldUdcType = fieldUdcType;
        return this;
    }

    public SysBizDataConstraintDO setUdcDomainCode(String udcDomainCode) {
        this.udcDomainCode = udcDomainCode;
        return this;
    }

    public SysBizDataConstraintDO setUdcCode(String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public SysBizDataConstraintDO setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public SysBizDataConstraintDO setCompareOpCode(String compareOpCode) {
        this.compareOpCode = compareOpCode;
        return this;
    }

    public SysBizDataConstraintDO setCompareOpName(String compareOpName) {
        this.compareOpName = compareOpName;
        return this;
    }

    public SysBizDataConstraintDO setConstraintValues(String constraintValues) {
        this.constraintValues = constraintValues;
        return this;
    }

    /**
     * Builds the text from the constraint's own fields through their getters; the id and BaseModel
     * columns are left out.
     */
    @Override
    public String toString() {
        return "SysBizDataConstraintDO(dataRoleCode=" + this.getDataRoleCode() + ", metaColumnId=" + this.getMetaColumnId() + ", dataRoleName=" + this.getDataRoleName() + ", domainCode=" + this.getDomainCode() + ", domainName=" + this.getDomainName() + ", tableCode=" + this.getTableCode() + ", tableName=" + this.getTableName() + ", fieldCode=" + this.getFieldCode() + ", fieldCaption=" + this.getFieldCaption() + ", fieldType=" + this.getFieldType() + ", fieldUdcType=" + this.getFieldUdcType() + ", udcDomainCode=" + this.getUdcDomainCode() + ", udcCode=" + this.getUdcCode() + ", defaultValue=" + this.getDefaultValue() + ", compareOpCode=" + this.getCompareOpCode() + ", compareOpName=" + this.getCompareOpName() + ", constraintValues=" + this.getConstraintValues() + ")";
    }
}
