/*
 * Maps one interface record in sys_platform_api_manage: owning application, name, code, request
 * type, path and descriptive business-object data, all stored as strings. The table has an index
 * on appCode for listing an application's interfaces and a unique index on apiCode. The @Where
 * clause hides soft-deleted rows, meaning those with a delete_flag other than 0 or null, from
 * entity queries. Setters are fluent and return the entity.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * @description 接口管理
 **/
@Entity
@Table(name = "sys_platform_api_manage",indexes = {
        @Index(name = "idx_api_app", columnList = "appCode"),
        @Index(name = "idx_api_code", columnList = "apiCode", unique = true)
})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_api_manage", comment = "接口管理")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Deprecated(since = "3.3.0")
public class SysPlatformApiManageDO extends BaseStdModel {
    private static final long serialVersionUID = -5661893871840985181L;

    // appCode, apiName, apiCode and apiPath are declared nullable = false, so a schema built from
    // these mappings makes their columns NOT NULL and an insert leaving any of them null is
    // rejected.
    @Comment("接口所属应用 app_name")
    @Column(nullable = false)
    private String appCode;
    @Comment("接口名称 operation_type_name")
    @Column(nullable = false)
    private String apiName;
    @Comment("接口编号 operation_type")
    @Column(nullable = false)
    private String apiCode;
    @Comment("请求类型")
    @Column
    private String requestType;
    @Comment("请求路径")
    @Column(nullable = false)
    private String apiPath;
    @Comment("接口描述 operation_description")
    @Column
    private String apiDescribe;
    // Stored as a free string; this class does no check against any fixed set of values, and the
    // same holds for operationState.
    @Comment("操作范围 OperationScopeEnum")
    @Column
    private String operationScope;
    @Comment("操作状态 operationStateEnum")
    @Column
    private String operationState;
    // Because the field keeps the name business_type, its accessors are getBusiness_type and
    // setBusiness_type, and property-based queries must use business_type as written.
    @Comment("业务对象编码 ")
    @Column
    private String business_type;
    @Comment("业务对象名称")
    @Column
    private String businessTypeName;
    @Comment("业务对象描述")
    @Column
    private String businessTypeDescription;

    public String getAppCode() {
        return appCode;
    }

    public String getApiName() {
        return apiName;
    }

    public String getApiCode() {
        return apiCode;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getApiPath() {
        return apiPath;
    }

    public String getApiDescribe() {
        return apiDescribe;
    }

    public String getOperationScope() {
        return operationScope;
    }

    public String getOperationState() {
        return operationState;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getBusinessTypeDescription() {
        return businessTypeDescription;
    }

    // Setters assign without validation, so the NOT NULL and uniqueness rules above are only
    // enforced when the row is written.
    public SysPlatformApiManageDO setAppCode(final String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformApiManageDO setApiName(final String apiName) {
        this.apiName = apiName;
        return this;
    }

    public SysPlatformApiManageDO setApiCode(final String apiCode) {
        this.apiCode = apiCode;
        return this;
    }

    public SysPlatformApiManageDO setRequestType(final String requestType) {
        this.requestType = requestType;
        return this;
    }

    public SysPlatformApiManageDO setApiPath(final String apiPath) {
        this.apiPath = apiPath;
        return this;
    }

    public SysPlatformApiManageDO setApiDescribe(final String apiDescribe) {
        this.apiDescribe = apiDescribe;
        return this;
    }

    public SysPlatformApiManageDO setOperationScope(final String operationScope) {
        this.operationScope = operationScope;
        return this;
    }

    public SysPlatformApiManageDO setOperationState(final String operationState) {
        this.operationState = operationState;
        return this;
    }

    public SysPlatformApiManageDO setBusiness_type(final String business_type) {
        this.business_type = business_type;
        return this;
    }

    public SysPlatformApiManageDO setBusinessTypeName(final String businessTypeName) {
        this.businessTypeName = businessTypeName;
        return this;
    }

    public SysPlatformApiManageDO setBusinessTypeDescription(final String businessTypeDescription) {
        this.businessTypeDescription = businessTypeDescription;
        return this;
    }

    // Lists every field declared in this class but none of the inherited id or audit fields.
    @Override
    public String toString() {
        return "SysPlatformApiManageDO(appCode=" + this.getAppCode() + ", apiName=" + this.getApiName() + ", apiCode=" + this.getApiCode() + ", requestType=" + this.getRequestType() + ", apiPath=" + this.getApiPath() + ", apiDescribe=" + this.getApiDescribe() + ", operationScope=" + this.getOperationScope() + ", operationState=" + this.getOperationState() + ", business_type=" + this.getBusiness_type() + ", businessTypeName=" + this.getBusinessTypeName() + ", businessTypeDescription=" + this.getBusinessTypeDescription() + ")";
    }


}
