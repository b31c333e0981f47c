/*
 * Describes one operation of a business object as a row in sys_business_operation, covering its
 * permission settings, display settings and the API it maps to. Its accessors read and write
 * fields with no logic. The owning business object is kept as a required id and an optional code,
 * without a JPA relationship. Indexes back lookups by several columns, and operationCode is
 * unique. @DynamicInsert leaves null properties out of INSERTs so database defaults apply to them,
 * while updates still write every column.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 业务对象的操作
 * <p>Title: SysBusinessOperationDO </p>
 * <p>Description: 业务对象的操作 </p>
 *
 */
@Entity
@Table(name = "sys_business_operation", indexes = {
        @Index(name = "idx_business_objopera_openapi", columnList = "openApiCode"),
        @Index(name = "idx_business_objopera_busiobj", columnList = "businessObjectId"),
        @Index(name = "idx_business_objopera_app", columnList = "appCode"),
        @Index(name = "idx_business_objopera_busiobjc", columnList = "businessObjectCode"),
        @Index(name = "idx_business_objopera_key", columnList = "operationCode", unique = true),
        @Index(name = "idx_business_objopera_type", columnList = "operationType"),
        @Index(name = "idx_business_objopera_perms", columnList = "permissionEnabled"),
        @Index(name = "idx_business_objopera_ref", columnList = "permissionRef")
})
@Comment("业务对象的操作")
@DynamicInsert
public class SysBusinessOperationDO extends BaseModel {
    // Serialization id; changing it breaks reading instances serialized earlier.
    private static final long serialVersionUID = 498268279845138073L;

    // Holds the names of three OperationTypeEnum constants as plain strings, the same form in
    // which operationType is stored, so it can feed an in predicate over that column. If one of
    // these constants is renamed, the string here changes and stored rows holding the old name no
    // longer match.
    public static final String[] TYPES_SELECT = new String[]{
            OperationTypeEnum.SELECT_PAGE.name(),
            OperationTypeEnum.SELECT.name(),
            OperationTypeEnum.EXPORT.name()
    };


    /**
     * OpenApi的编码
     */
    @Comment("OpenApi的编码")
    @Column
    private String openApiCode;

    /**
     * 业务对象编码
     */
    @Comment("业务对象编码")
    @Column
    private String businessObjectCode;

    /**
     * 业务对象ID
     */
    @Comment("业务对象ID")
    @Column(nullable = false)
    private Long businessObjectId;

    /**
     * 应用编码
     */
    @Comment("应用编码")
    @Column
    private String appCode;

    /**
     * 操作编码
     */
    @Comment("操作编码")
    @Column(nullable = false)
    private String operationCode;

    /**
     * 操作名称
     */
    @Comment("操作名称")
    @Column
    private String operationDescription;

    /**
     * 自定义名称
     */
    @Comment("自定义名称")
    @Column
    private String customName;

    /**
     * 详细描述
     */
    @Comment("详细描述")
    @Column
    private String detail;

    /**
     * 关联权限的业务操作编码
     */
    @Comment("关联权限的业务操作编码")
    @Column
    private String permissionRef;

    /**
     * 操作类型，见{@link OperationTypeEnum}
     */
    @Comment("操作类型")
    @Column
    private String operationType;

    /**
     * 是否启用权限
     */
    @Comment(value = "是否启用权限", defaultValue = "0")
    @Column
    private Boolean permissionEnabled;

    /**
     * 是否自动过滤字段权限
     */
    @Comment(value = "是否自动过滤字段权限", defaultValue = "0")
    @Column
    private Boolean fieldPermissionAutoFilter;

    /**
     * 操作范围
     */
    @Comment("操作范围")
    @Column
    private String scope;

    /**
     * 操作状态
     */
    @Comment("操作状态")
    @Column
    private String state;

    /**
     * 显示类型
     */
    @Comment("显示类型")
    @Column
    private String displayType;

    /**
     * 显示样式
     */
    @Comment("显示样式")
    @Column
    private String displayStyle;

    /**
     * 显示条件
     */
    @Comment("显示条件")
    @Column
    private String displayCondition;

    /**
     * 显示图标
     */
    @Comment("显示图标")
    @Column
    private String displayIcon;

    /**
     * 显示顺序
     */
    @Comment("显示顺序")
    @Column
    private Integer displayOrder;

    /**
     * API操作名称
     */
    @Comment("API操作名称")
    @Column
    private String apiName;

    /**
     * API描述
     */
    @Comment("API描述")
    @Column
    private String apiDescription;

    /**
     * API的URL
     */
    @Comment("API的URL")
    @Column
    private String apiUrl;

    /**
     * API的方法
     */
    @Comment("API的方法")
    @Column
    private String apiMethod;

    /**
     * 数据来源
     */
    @Comment("数据来源")
    @Column
    private String dataSource;

    /**
     * 是否启用
     */
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    public String getOpenApiCode() {
        return openApiCode;
    }

    // The column allows null, unlike businessObjectId.
    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public Long getBusinessObjectId() {
        return businessObjectId;
    }

    public String getAppCode() {
        return appCode;
    }

    // Required and unique under idx_business_objopera_key, so a value finds at most one operation.
    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationDescription() {
        return operationDescription;
    }

    public String getCustomName() {
        return customName;
    }

    public String getDetail() {
        return detail;
    }

    // Holds an operation code as a plain string; no foreign key or check ties it to an existing
    // operation row.
    public String getPermissionRef() {
        return permissionRef;
    }

    // A plain string rather than an enum column, so values outside OperationTypeEnum are stored as
    // given, and OperationTypeEnum.valueOf on such a value throws IllegalArgumentException.
    public String getOperationType() {
        return operationType;
    }

    // May be null in memory after an insert that left it unset, even if the database filled in a
    // default, until the entity is reloaded; Boolean.TRUE.equals treats that null as false.
    public Boolean getPermissionEnabled() {
        return permissionEnabled;
    }

    public Boolean getFieldPermissionAutoFilter() {
        return fieldPermissionAutoFilter;
    }

    public String getScope() {
        return scope;
    }

    public String getState() {
        return state;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public String getDisplayCondition() {
        return displayCondition;
    }

    public String getDisplayIcon() {
        return displayIcon;
    }

    // Integer, so it may be null; ordering on it then depends on how the database sorts nulls.
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiDescription() {
        return apiDescription;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    // Any string is accepted; nothing here limits it to HTTP method names.
    public String getApiMethod() {
        return apiMethod;
    }

    public String getDataSource() {
        return dataSource;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setOpenApiCode(final String openApiCode) {
        this.openApiCode = openApiCode;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    // Declared nullable = false, so under a schema built from these annotations an insert without
    // it is refused.
    public void setBusinessObjectId(final Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    // A duplicate code raises no error here; the unique index rejects it when the change is
    // flushed.
    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationDescription(final String operationDescription) {
        this.operationDescription = operationDescription;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setPermissionRef(final String permissionRef) {
        this.permissionRef = permissionRef;
    }

    // The value is not checked against OperationTypeEnum, so a misspelled type is stored and then
    // matches none of TYPES_SELECT.
    public void setOperationType(final String operationType) {
        this.operationType = operationType;
    }

    public void setPermissionEnabled(final Boolean permissionEnabled) {
        this.permissionEnabled = permissionEnabled;
    }

    public void setFieldPermissionAutoFilter(final Boolean fieldPermissionAutoFilter) {
        this.fieldPermissionAutoFilter = fieldPermissionAutoFilter;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setDisplayType(final String displayType) {
        this.displayType = displayType;
    }

    public void setDisplayStyle(final String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setDisplayCondition(final String displayCondition) {
        this.displayCondition = displayCondition;
    }

    public void setDisplayIcon(final String displayIcon) {
        this.displayIcon = displayIcon;
    }

    // Null is kept as set; on insert it omits the column, and on update it writes NULL.
    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setApiName(final String apiName) {
        this.apiName = apiName;
    }

    public void setApiDescription(final String apiDescription) {
        this.apiDescription = apiDescription;
    }

    // Stored as given, with no URL format check.
    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setApiMethod(final String apiMethod) {
        this.apiMethod = apiMethod;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    // On insert a null leaves the column out, so the database default applies; on update a null is
    // written as NULL.
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
