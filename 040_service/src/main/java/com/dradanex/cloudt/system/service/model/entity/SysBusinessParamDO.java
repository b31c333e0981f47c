/*
 * Describes a field of a business object in table sys_business_param, holding its entity class,
 * table and column names, Java type, enum and relation details, description texts and permission
 * flags. Unlike the operation-parameter entity, the required columns here are businessObjectId and
 * fieldName, while businessOperationId and businessOperationParamId may be null. Getters come from
 * Lombok, and setters are plain assignments with no validation. @DynamicInsert leaves null fields
 * out of the INSERT, so table defaults apply where they are defined.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;

import org.hibernate.annotations.DynamicInsert;

/**
 * 业务对象的参数表
 */
@Entity
@Table(name = "sys_business_param"
    , indexes = {
        @Index(name = "idx_business_param_openapi", columnList = "openApiCode"),
        @Index(name = "idx_business_param_obj", columnList = "businessObjectId"),
        @Index(name = "idx_business_param_operation", columnList = "businessOperationId")
    })
@Comment("业务对象的参数")
@DynamicInsert
public class SysBusinessParamDO extends BaseModel {

    private static final long serialVersionUID = 7528849790559465996L;

    public static final long DEFAULT_ID = -1L;

    @Comment("OpenApi的编码")
    @Column
    @Getter
    private String openApiCode;

    // Not null and indexed: every row must belong to a business object, and lookups by object use
    // this index.
    @Comment("业务对象ID")
    @Column(nullable = false)
    @Getter
    private Long businessObjectId;

    @Comment("业务对象编码")
    @Column
    @Getter
    private String businessObjectCode;

    // Indexed but nullable, so a parameter can exist without being tied to any operation.
    @Comment("业务操作ID")
    @Column
    @Getter
    private Long businessOperationId;

    @Comment("业务操作编码")
    @Column
    @Getter
    private String businessOperationCode;

    // A plain Long with no JPA relation mapped, so no join or foreign key is declared here, and
    // keeping the id valid is left to callers.
    @Comment("业务操作参数ID")
    @Column
    @Getter
    private Long businessOperationParamId;

    @Comment(value="是否启用", defaultValue = "1")
    @Column
    @Getter
    private Boolean enabled;

    // entityField, entityClassName, tableName and columnName are independent columns; nothing here
    // requires the names to be filled when entityField is true.
    @Comment(value = "是否为entity类的字段", defaultValue = "0")
    @Column
    @Getter
    private Boolean entityField;

    @Comment("entity类的名称")
    @Column
    @Getter
    private String entityClassName;

    @Comment("表名")
    @Column
    @Getter
    private String tableName;

    // The only String column declared not null; together with businessObjectId it must be set
    // before saving.
    @Comment("字段名称")
    @Column(nullable = false)
    @Getter
    private String fieldName;

    @Comment("列名称")
    @Column
    @Getter
    private String columnName;

    @Comment("字段描述")
    @Column
    @Getter
    private String fieldDescription;

    // customDescription is stored beside fieldDescription as a separate column; this entity does
    // not choose between the two.
    @Comment("自定义描述")
    @Column
    @Getter
    private String customDescription;

    @Comment("字段类型(java)")
    @Column
    @Getter
    private String fieldJavaType;

    // Wrapper Booleans: null stays distinct from false in the object, and @DynamicInsert omits it
    // from the insert.
    @Comment(value="是否可为空", defaultValue = "1")
    @Column
    @Getter
    private Boolean nullable;

    @Comment(value="是否单值", defaultValue = "1")
    @Column
    @Getter
    private Boolean single;

    // enumeration and enumType are stored independently, so enumType may be set or empty whatever
    // the flag says.
    @Comment(value="是否枚举类", defaultValue = "0")
    @Column
    @Getter
    private Boolean enumeration;

    @Comment("枚举值类型")
    @Column
    @Getter
    private String enumType;

    // Nullable Integer ordering value; a null is left out of the insert instead of being written
    // as 0.
    @Comment(value = "顺序", defaultValue = "0")
    @Column
    @Getter
    private Integer sortNo;

    // The related object and related field are stored as strings, not JPA associations, so nothing
    // here resolves or checks them.
    @Comment("关联业务对象标识")
    @Column
    @Getter
    private String relatedBusinessObject;

    @Comment("关联业务对象字段")
    @Column
    @Getter
    private String relatedField;

    // @Lob maps this to a large-object column, so the JSON text is not limited to the default
    // length of 255 that the other String columns get when the schema is generated from these
    // mappings.
    @Comment("值列表")
    @Column
    @Lob
    @Getter
    private String valuesJson;

    @Comment("账号类型")
    @Column
    @Getter
    private String userType;

    // The data permission and field permission flags are separate, so either one can be on while
    // the other is off.
    @Comment(value = "是否应于数据权限过滤", defaultValue = "1")
    @Column
    @Getter
    private Boolean dataPermissionEnabled;

    @Comment(value = "是否应于字段权限过滤", defaultValue = "1")
    @Column
    @Getter
    private Boolean fieldPermissionEnabled;

    @Comment(value = "是否为基础字段", defaultValue = "1")
    @Column
    @Getter
    private Boolean baseField;

    @Comment(value = "是否过期", defaultValue = "0")
    @Column
    @Getter
    private Boolean deprecated;

    // Setters only assign, with no null or format checks, so callers must fill businessObjectId
    // and fieldName themselves.
    public void setOpenApiCode(String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setBusinessObjectId(Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setBusinessObjectCode(String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBusinessOperationId(Long businessOperationId) {
        this.businessOperationId = businessOperationId;
    }

    public void setBusinessOperationCode(String businessOperationCode) {
        this.businessOperationCode = businessOperationCode;
    }

    public void setBusinessOperationParamId(Long businessOperationParamId) {
        this.businessOperationParamId = businessOperationParamId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEntityField(Boolean entityField) {
        this.entityField = entityField;
    }

    public void setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setCustomDescription(String customDescription) {
        this.customDescription = customDescription;
    }

    public void setFieldJavaType(String fieldJavaType) {
        this.fieldJavaType = fieldJavaType;
    }

    public void setNullable(Boolean nullable) {
        this.nullable = nullable;
    }

    public void setSingle(Boolean single) {
        this.single = single;
    }

    public void setEnumeration(Boolean enumeration) {
        this.enumeration = enumeration;
    }

    public void setEnumType(String enumType) {
        this.enumType = enumType;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setRelatedBusinessObject(String relatedBusinessObject) {
        this.relatedBusinessObject = relatedBusinessObject;
    }

    public void setRelatedField(String relatedField) {
        this.relatedField = relatedField;
    }

    public void setValuesJson(String valuesJson) {
        this.valuesJson = valuesJson;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setDataPermissionEnabled(Boolean dataPermissionEnabled) {
        this.dataPermissionEnabled = dataPermissionEnabled;
    }

    public void setFieldPermissionEnabled(Boolean fieldPermissionEnabled) {
        this.fieldPermissionEnabled = fieldPermissionEnabled;
    }

    public void setBaseField(Boolean baseField) {
        this.baseField = baseField;
    }

    public void setDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
    }
}
