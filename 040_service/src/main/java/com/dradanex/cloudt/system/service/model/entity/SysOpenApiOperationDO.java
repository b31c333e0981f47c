/*
 * Stores one operation of an OpenAPI document: a link to its info row, a unique operation code,
 * the operation id, summary, description, tags, url, method, flags, API type, group, and JSON text
 * for return and parameter types. Rows point back to SysOpenApiInfoDO only by openApiInfoId, which
 * is indexed but not unique, so one info row has many operations. The required, uniquely indexed
 * operationCode is the key, while operationId is a Lob with no index.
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

/**
 * OpenAPI操作信息
 *
 */
@Entity
@Table(name = "sys_openapi_operation", indexes = {
        @Index(name = "idx_openapi_ope_info", columnList = "openApiInfoId"),
        @Index(name = "idx_openapi_ope_code", columnList = "operationCode", unique = true),
        @Index(name = "idx_openapi_ope_business", columnList = "businessOperation"),
        @Index(name = "idx_openapi_ope_summary", columnList = "summary"),
        @Index(name = "idx_openapi_ope_url", columnList = "url")
})
@Comment("OpenAPI操作信息")
@DynamicInsert
public class SysOpenApiOperationDO extends BaseModel {

    private static final long serialVersionUID = 8215613442314466401L;

    /**
     * openApi信息ID
     */
    @Comment("openApi信息ID")
    @Column(nullable = false)
    private Long openApiInfoId;

    /**
     * 操作编码
     */
    @Comment("操作编码")
    @Column(nullable = false)
    private String operationCode;

    /**
     * 操作ID
     */
    @Comment("操作ID")
    @Column
    @Lob
    private String operationId;

    /**
     * 摘要信息
     */
    @Comment("摘要信息")
    @Column
    private String summary;

    /**
     * 描述
     */
    @Comment("描述")
    @Column
    private String description;

    /**
     * 标签列表json
     */
    @Comment("标签列表json")
    @Column
    @Lob
    private String tagsJson;

    /**
     * 原始数据的资源ID
     */
    @Comment("原始数据的资源ID")
    @Column
    private Long resourceId;

    /**
     * 是否含有业务操作
     */
    @Comment(value = "是否含有业务操作", defaultValue = "0")
    @Column
    private Boolean businessOperation;

    /**
     * 是否启用
     */
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    /**
     * 接口地址
     */
    @Comment("接口地址")
    @Column
    private String url;

    /**
     * 接口方法
     */
    @Comment("接口方法")
    @Column
    private String method;

    /**
     * 数据来源
     */
    @Comment("数据来源")
    @Column
    private String dataSource;
    /**
     * apiType
     * 类型 null|1=内部  2=外部（openfeign）
     */
    @Comment("apiType类型 null|1=内部  2=外部（openfeign）")
    @Column
    private Integer apiType;
    /**
     * 操作分组
     */
    @Comment("操作分组")
    @Column
    private String operationGroup;

    @Column(length = 2000)
    private String returnTypeJson;

    @Column(length = 2000)
    private String parameterTypesJson;

    public Long getOpenApiInfoId() {
        return openApiInfoId;
    }

    // Required, with a unique index, so inserting a second row with an existing code fails when
    // the schema comes from these mappings.
    public String getOperationCode() {
        return operationCode;
    }

    // Stored as a Lob so any length fits; it has no index here, unlike operationCode.
    public String getOperationId() {
        return operationId;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getTagsJson() {
        return tagsJson;
    }

    public Long getResourceId() {
        return resourceId;
    }

    // Indexed Boolean; it reads back as null when the column holds null, and unboxing it then
    // throws NullPointerException.
    public Boolean getBusinessOperation() {
        return businessOperation;
    }

    // A Boolean wrapper like businessOperation, so a null value must be handled before use in a
    // condition.
    public Boolean getEnabled() {
        return enabled;
    }

    // Indexed but not unique, so the same url can appear in several rows, for example under
    // different methods or info rows.
    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getDataSource() {
        return dataSource;
    }

    // Stored as an Integer, so null and 1 stay distinct values in the column even though the
    // column comment gives them the same meaning; a query for type 1 has to match null as well.
    public Integer getApiType() {
        return apiType;
    }

    public String getOperationGroup() {
        return operationGroup;
    }

    // Limited by length = 2000 rather than being a Lob like tagsJson, so with a generated schema
    // this is a bounded string column, and longer JSON may be rejected or cut off by the database.
    public String getReturnTypeJson() {
        return returnTypeJson;
    }

    public String getParameterTypesJson() {
        return parameterTypesJson;
    }

    public void setOpenApiInfoId(final Long openApiInfoId) {
        this.openApiInfoId = openApiInfoId;
    }

    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationId(final String operationId) {
        this.operationId = operationId;
    }

    public void setSummary(final String summary) {
        this.summary = summary;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setTagsJson(final String tagsJson) {
        this.tagsJson = tagsJson;
    }

    public void setResourceId(final Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setBusinessOperation(final Boolean businessOperation) {
        this.businessOperation = businessOperation;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setMethod(final String method) {
        this.method = method;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    public void setApiType(final Integer apiType) {
        this.apiType = apiType;
    }

    public void setOperationGroup(final String operationGroup) {
        this.operationGroup = operationGroup;
    }

    public void setReturnTypeJson(final String returnTypeJson) {
        this.returnTypeJson = returnTypeJson;
    }

    // The same 2000-character column limit applies as for returnTypeJson.
    public void setParameterTypesJson(final String parameterTypesJson) {
        this.parameterTypesJson = parameterTypesJson;
    }
}
