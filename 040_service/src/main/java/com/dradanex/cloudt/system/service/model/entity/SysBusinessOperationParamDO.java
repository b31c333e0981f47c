/*
 * Stores one row per parameter of a business operation in table sys_business_operation_param,
 * linking it to its business object and operation by id and code, and to an OpenApi code and
 * operation code. Lombok generates a getter for each field, and the setters are written out as
 * plain assignments with no checks. Indexes on openApiCode, businessObjectId and
 * businessOperationId serve lookups by those keys. With @DynamicInsert, Hibernate leaves null
 * fields out of the INSERT, so a column default, where the table defines one, fills them instead
 * of an explicit NULL. fieldPermissionFilter has no @Column, but because it is not transient it is
 * still persisted under JPA's defaults.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;

import org.hibernate.annotations.DynamicInsert;

/**
 * 业务操作的参数表
 */
@Entity
@Table(name = "sys_business_operation_param"
    , indexes = {
        @Index(name = "idx_business_opera_param_openapi", columnList = "openApiCode"),
        @Index(name = "idx_business_opera_param_obj", columnList = "businessObjectId"),
        @Index(name = "idx_business_opera_param_operation", columnList = "businessOperationId")
    })
@Comment("业务操作的参数")
@DynamicInsert
public class SysBusinessOperationParamDO extends BaseModel {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 7528849790559465996L;

    // Declared not null and indexed, so it must be set before the entity is saved;
    // businessObjectCode beside it is optional.
    @Comment("业务对象ID")
    @Column(nullable = false)
    @Getter
    private Long businessObjectId;

    @Comment("业务对象编码")
    @Column
    @Getter
    private String businessObjectCode;

    // Required id of the operation this parameter belongs to, not null and indexed; the matching
    // code in businessOperationCode is optional.
    @Comment("业务对象操作ID")
    @Column(nullable = false)
    @Getter
    private Long businessOperationId;

    @Comment("业务对象操作编码")
    @Column
    @Getter
    private String businessOperationCode;

    // Indexed, so parameters can be queried by OpenApi code alone, without going through the
    // business object.
    @Comment("OpenApi的编码")
    @Column
    @Getter
    private String openApiCode;

    @Comment("OpenApi的操作编码")
    @Column
    @Getter
    private String openApiOperationCode;

    @Comment("字段名称")
    @Column
    @Getter
    private String fieldName;

    /**
     * 是否过滤权限字段
     */
    @ApiModelProperty("是否过滤权限字段")
    @Getter
    private Boolean fieldPermissionFilter;

    @Comment("字段描述")
    @Column
    @Getter
    private String fieldDescription;

    // Wrapper Boolean, so null, true and false are three distinct states; @DynamicInsert leaves a
    // null out of the insert rather than writing NULL.
    @Comment(value = "是否为请求参数", defaultValue = "1")
    @Column
    @Getter
    private Boolean request;

    @Comment("字段类型")
    @Column
    @Getter
    private String fieldType;

    @Comment("字段类型(java)")
    @Column
    @Getter
    private String fieldJavaType;

    // ref and refValue are independent columns, so nothing here keeps refValue empty when ref is
    // false or set when it is true.
    @Comment("是否有依赖")
    @Column
    @Getter
    private Boolean ref;

    @Comment("依赖地址")
    @Column
    @Getter
    private String refValue;

    // depth and paramPath are stored exactly as given; this entity does not derive either one from
    // the other.
    @Comment("参数深度")
    @Column
    @Getter
    private Integer depth;

    @Comment("参数路径")
    @Column
    @Getter
    private String paramPath;

    // apiResult and pagingResult are separate flags, so a row may have both, either or neither of
    // them set.
    @Comment(value = "是否是ApiResult的参数", defaultValue = "0")
    @Column
    @Getter
    private Boolean apiResult;

    @Comment(value = "是否是PagingVO的参数", defaultValue = "0")
    @Column
    @Getter
    private Boolean pagingResult;

    @Comment(value = "是否必须", defaultValue = "0")
    @Column
    @Getter
    private Boolean required;

    @Comment(value = "是否已过期", defaultValue = "0")
    @Column
    @Getter
    private Boolean deprecated;

    @Comment("参数位置")
    @Column
    @Getter
    private String paramIn;

    // single and collectionType are stored independently; no rule here ties collectionType to
    // single being false.
    @Comment(value = "是否是单值", defaultValue = "0")
    @Column
    @Getter
    private Boolean single;

    @Comment("集合类型")
    @Column
    @Getter
    private String collectionType;

    @Comment("数据来源")
    @Column
    @Getter
    private String dataSource;

    // Like the other flags, enabled stays null in the object until it is set; the entity itself
    // does not apply the declared default.
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    @Getter
    private Boolean enabled;

    // Setters only assign; they accept null even for the not-null id columns, so a missing value
    // shows up only when the row is written.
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

    public void setOpenApiCode(String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setOpenApiOperationCode(String openApiOperationCode) {
        this.openApiOperationCode = openApiOperationCode;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldPermissionFilter(Boolean fieldPermissionFilter) {
        this.fieldPermissionFilter = fieldPermissionFilter;
    }

    public void setFieldDescription(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public void setRequest(Boolean request) {
        this.request = request;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldJavaType(String fieldJavaType) {
        this.fieldJavaType = fieldJavaType;
    }

    public void setRef(Boolean ref) {
        this.ref = ref;
    }

    public void setRefValue(String refValue) {
        this.refValue = refValue;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public void setParamPath(String paramPath) {
        this.paramPath = paramPath;
    }

    public void setApiResult(Boolean apiResult) {
        this.apiResult = apiResult;
    }

    public void setPagingResult(Boolean pagingResult) {
        this.pagingResult = pagingResult;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setDeprecated(Boolean deprecated) {
        this.deprecated = deprecated;
    }

    public void setParamIn(String paramIn) {
        this.paramIn = paramIn;
    }

    public void setSingle(Boolean single) {
        this.single = single;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
