/*
 * Maps a row of sys_business_param as a JPA entity. Each row holds a required business object id
 * and field name, optional operation, operation-parameter and OpenAPI references, and metadata
 * about the field: table and column names, Java type, sub-table links, enumeration details, sort
 * order, a large value-list text and several Boolean flags. Common columns come from BaseModel.
 * The class has no behavior beyond plain accessors, and callers fill it through the setters before
 * it is saved.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_business_param",
        indexes = {
                @Index(name = "idx_business_param_openapi", columnList = "openApiCode"),
                @Index(name = "idx_business_param_obj", columnList = "businessObjectId"),
                @Index(name = "idx_business_param_objcode", columnList = "businessObjectCode"),
                @Index(name = "idx_business_param_operation", columnList = "businessOperationId"),
                @Index(name = "idx_business_param_relobj", columnList = "relatedBusinessObject")
        }
)
@Comment(value = "业务对象的参数")
@DynamicInsert
public class SysBusinessParamDO extends BaseModel {

    // Fixes the serialization version for this entity class. DEFAULT_ID below is static, so JPA
    // does not map it to a column. Of the mapped fields, only businessObjectId and fieldName are
    // declared nullable = false. valuesJson is a @Lob, so it maps to a large-object text type
    // rather than a VARCHAR capped at the JPA default length of 255.
    private static final long serialVersionUID = 7528849790559465996L;
    /**
     * 默认ID
     */
    public static final long DEFAULT_ID = -1L;

    /**
     * OpenAPI编码
     */
    @Comment(value = "OpenApi的编码")
    @Column
    private String openApiCode;

    /**
     * 业务对象ID
     */
    @Comment(value = "业务对象ID")
    @Column(nullable = false)
    private Long businessObjectId;

    /**
     * 业务对象编码
     */
    @Comment(value = "业务对象编码")
    @Column
    private String businessObjectCode;


    /**
     * 业务操作ID
     */
    @Comment(value = "业务操作ID")
    @Column
    private Long businessOperationId;

    /**
     * 业务操作编码
     */
    @Comment(value = "业务操作编码")
    @Column
    private String businessOperationCode;

    /**
     * 业务操作参数ID
     */
    @Comment(value = "业务操作参数ID")
    @Column
    private Long businessOperationParamId;

    /**
     * 是否可用
     */
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;


    /**
     * 是否为entity类的字段
     */
    @Comment(value = "是否为entity类的字段", defaultValue = "0")
    @Column
    private Boolean entityField;

    /**
     * entity类名
     */
    @Comment(value = "entity类的名称")
    @Column
    private String entityClassName;

    /**
     * 表名
     */
    @Comment(value = "表名")
    @Column
    private String tableName;

    /**
     * 参数名称
     */
    @Comment(value = "字段名称")
    @Column(nullable = false)
    private String fieldName;

    /**
     * 对应数据表的中的列名
     */
    @Comment(value = "列名称")
    @Column
    private String columnName;

    /**
     * 字段描述
     */
    @Comment(value = "字段描述")
    @Column
    private String fieldDescription;

    /**
     * 自定义描述
     */
    @Comment(value = "自定义描述")
    @Column
    private String customDescription;

    /**
     * 字段类型（java）
     */
    @Comment(value = "字段类型(java)")
    @Column
    private String fieldJavaType;

    /**
     * 是否为子表
     */
    @Comment(value = "是否为子表", defaultValue = "0")
    @Column
    private Boolean subTable;

    /**
     * 与主表关联字段
     */
    @Comment(value = "与主表关联的字段")
    @Column
    private String relatedMasField;

    /**
     * 关联的主表中的字段
     */
    @Comment(value = "关联的主表中的字段")
    @Column
    private String masField;


    /**
     * 是否可空
     */
    @Comment(value = "是否可为空", defaultValue = "1")
    @Column
    private Boolean nullable;

    /**
     * 是否单值
     */
    @Comment(value = "是否单值", defaultValue = "1")
    @Column
    private Boolean single;

    /**
     * 是否为枚举类型
     */
    @Comment(value = "是否枚举类", defaultValue = "0")
    @Column
    private Boolean enumeration;

    /**
     * 枚举值类型
     */
    @Comment(value = "枚举值类型")
    @Column
    private String enumType;

    /**
     * 顺序
     */
    @Comment(value = "顺序", defaultValue = "0")
    @Column
    private Integer sortNo;


    /**
     * 关联业务对象识别
     */
    @Comment(value = "关联业务对象标识")
    @Column
    private String relatedBusinessObject;

    /**
     * 关联业务对象字段
     */
    @Comment(value = "关联业务对象字段")
    @Column
    private String relatedField;

    /**
     * 值列表
     */
    @Comment(value = "值列表")
    @Column
    @Lob
    private String valuesJson;

    /**
     * 用户类型
     */
    @Comment(value = "账号类型")
    @Column
    private String userType;

    /**
     * 是否应用于数据权限过滤
     */
    @Comment(value = "是否应于数据权限过滤", defaultValue = "1")
    @Column
    private Boolean dataPermissionEnabled;

    /**
     * 是否应用于字段权限过滤
     */
    @Comment(value = "是否应于字段权限过滤", defaultValue = "1")
    @Column
    private Boolean fieldPermissionEnabled;

    /**
     * 是否为基础字段
     */
    @Comment(value = "是否为基础字段", defaultValue = "1")
    @Column
    private Boolean baseField;

    /**
     * 是否过期
     */
    @Comment(value = "是否过期", defaultValue = "0")
    @Column
    private Boolean deprecated;

    // Returns the field as it is stored, or null when it was never set or the column is NULL.
    public String getOpenApiCode() {
        return openApiCode;
    }

    // Declared nullable = false, so it should be set before the entity is persisted even though
    // this getter can return null on a new instance.
    public Long getBusinessObjectId() {
        return businessObjectId;
    }

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    // Unlike businessObjectId, this column allows NULL, so a row can carry an object id with no
    // operation id.
    public Long getBusinessOperationId() {
        return businessOperationId;
    }

    public String getBusinessOperationCode() {
        return businessOperationCode;
    }

    public Long getBusinessOperationParamId() {
        return businessOperationParamId;
    }

    // Returns a Boolean wrapper that can be null when the column is NULL, so test it with
    // Boolean.TRUE.equals(getEnabled()) rather than unboxing, which would throw
    // NullPointerException. The same holds for the other Boolean getters below.
    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getEntityField() {
        return entityField;
    }

    public String getEntityClassName() {
        return entityClassName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldDescription() {
        return fieldDescription;
    }

    public String getCustomDescription() {
        return customDescription;
    }

    public String getFieldJavaType() {
        return fieldJavaType;
    }

    // subTable, relatedMasField and masField are separate columns, and setting the flag does not
    // fill in the two field names.
    public Boolean getSubTable() {
        return subTable;
    }

    public String getRelatedMasField() {
        return relatedMasField;
    }

    public String getMasField() {
        return masField;
    }

    public Boolean getNullable() {
        return nullable;
    }

    public Boolean getSingle() {
        return single;
    }

    // The enumeration flag and enumType are stored independently, and nothing in this class keeps
    // them consistent.
    public Boolean getEnumeration() {
        return enumeration;
    }

    public String getEnumType() {
        return enumType;
    }

    // An Integer wrapper, so an unset order is null rather than 0, and sorting code must decide
    // where null rows go.
    public Integer getSortNo() {
        return sortNo;
    }

    public String getRelatedBusinessObject() {
        return relatedBusinessObject;
    }

    public String getRelatedField() {
        return relatedField;
    }

    // Holds the raw text of the @Lob column, and nothing here parses or checks it as JSON.
    public String getValuesJson() {
        return valuesJson;
    }

    public String getUserType() {
        return userType;
    }

    public Boolean getDataPermissionEnabled() {
        return dataPermissionEnabled;
    }

    public Boolean getFieldPermissionEnabled() {
        return fieldPermissionEnabled;
    }

    public Boolean getBaseField() {
        return baseField;
    }

    public Boolean getDeprecated() {
        return deprecated;
    }

    // Setters only assign the value. None validates its argument or updates related fields, so
    // setting businessObjectId, for example, leaves businessObjectCode unchanged.
    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setBusinessObjectId(final Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBusinessOperationId(final Long businessOperationId) {
        this.businessOperationId = businessOperationId;
    }

    public void setBusinessOperationCode(final String businessOperationCode) {
        this.businessOperationCode = businessOperationCode;
    }

    public void setBusinessOperationParamId(final Long businessOperationParamId) {
        this.businessOperationParamId = businessOperationParamId;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEntityField(final Boolean entityField) {
        this.entityField = entityField;
    }

    public void setEntityClassName(final String entityClassName) {
        this.entityClassName = entityClassName;
    }

    public void setTableName(final String tableName) {
        this.tableName = tableName;
    }

    // Accepts null, but fieldName is mapped nullable = false, so a null must be replaced before
    // saving.
    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setColumnName(final String columnName) {
        this.columnName = columnName;
    }

    public void setFieldDescription(final String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setCustomDescription(final String customDescription) {
        this.customDescription = customDescription;
    }

    public void setFieldJavaType(final String fieldJavaType) {
        this.fieldJavaType = fieldJavaType;
    }

    public void setSubTable(final Boolean subTable) {
        this.subTable = subTable;
    }

    public void setRelatedMasField(final String relatedMasField) {
        this.relatedMasField = relatedMasField;
    }

    public void setMasField(final String masField) {
        this.masField = masField;
    }

    public void setNullable(final Boolean nullable) {
        this.nullable = nullable;
    }

    public void setSingle(final Boolean single) {
        this.single = single;
    }

    public void setEnumeration(final Boolean enumeration) {
        this.enumeration = enumeration;
    }

    public void setEnumType(final String enumType) {
        this.enumType = enumType;
    }

    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setRelatedBusinessObject(final String relatedBusinessObject) {
        this.relatedBusinessObject = relatedBusinessObject;
    }

    public void setRelatedField(final String relatedField) {
        this.relatedField = relatedField;
    }

    // Stores any string as given, with its length bounded by the large-object column type rather
    // than the 255-character default.
    public void setValuesJson(final String valuesJson) {
        this.valuesJson = valuesJson;
    }

    public void setUserType(final String userType) {
        this.userType = userType;
    }

    public void setDataPermissionEnabled(final Boolean dataPermissionEnabled) {
        this.dataPermissionEnabled = dataPermissionEnabled;
    }

    public void setFieldPermissionEnabled(final Boolean fieldPermissionEnabled) {
        this.fieldPermissionEnabled = fieldPermissionEnabled;
    }

    public void setBaseField(final Boolean baseField) {
        this.baseField = baseField;
    }

    // The flag is a Boolean like the others, so passing null leaves it out of the INSERT under
    // @DynamicInsert and the column's own default applies.
    public void setDeprecated(final Boolean deprecated) {
        this.deprecated = deprecated;
    }
}
