/*
 * Holds the filter values for a business-operation page query: business object ID, operation code
 * and description, API URL and a permission flag, on top of what AbstractOrderQueryParam declares.
 * Each accessor only reads or writes its field, with no checks, trimming or defaults, so every
 * filter stays null until its setter is called.
 */
package com.dradanex.cloudt.system.model.vo.query.sys;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务操作分页查询参数
 */
@ApiModel(description = "业务操作分页查询参数")
public class BusinessOperationPageQueryVO extends AbstractOrderQueryParam {
    /**
     * Pins the serialization version so it does not depend on the computed default.
     */
    private static final long serialVersionUID = 4196131349092075936L;

    /**
     * 业务对象ID
     */
    @ApiModelProperty("业务对象ID")
    private Long businessObjectId;

    /**
     * 操作编码
     */
    @ApiModelProperty("操作编码")
    private String operationCode;

    /**
     * 操作描述
     */
    @ApiModelProperty("操作描述")
    private String operationDescription;

    /**
     * API的URL
     */
    @ApiModelProperty("API的URL")
    private String apiUrl;

    /**
     * 是否数据权限
     */
    @ApiModelProperty("是否数据权限")
    private Boolean permissionEnabled;

    /**
     * 获取业务对象ID
     *
     * @return 业务对象ID
     */
    public Long getBusinessObjectId() {
        // Boxed Long that returns null when unset, so unboxing it to long would throw
        // NullPointerException.
        return this.businessObjectId;
    }

    /**
     * 获取操作编码
     *
     * @return 操作编码
     */
    public String getOperationCode() {
        return this.operationCode;
    }

    /**
     * 获取操作描述
     *
     * @return 操作描述
     */
    public String getOperationDescription() {
        return this.operationDescription;
    }

    /**
     * 获取API的URL
     *
     * @return API的URL
     */
    public String getApiUrl() {
        return this.apiUrl;
    }

    /**
     * 获取是否数据权限
     *
     * @return 是否数据权限
     */
    public Boolean getPermissionEnabled() {
        // Boxed Boolean, so it has three states (null, true and false) rather than two.
        return this.permissionEnabled;
    }

    /**
     * 设置业务对象ID
     *
     * @param businessObjectId 业务对象ID
     */
    public void setBusinessObjectId(final Long businessObjectId) {
        // Stores the argument as given, including null.
        this.businessObjectId = businessObjectId;
    }

    /**
     * 设置操作编码
     *
     * @param operationCode 操作编码
     */
    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * 设置操作描述
     *
     * @param operationDescription 操作描述
     */
    public void setOperationDescription(final String operationDescription) {
        this.operationDescription = operationDescription;
    }

    /**
     * 设置API的URL
     *
     * @param apiUrl API的URL
     */
    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * 设置是否数据权限
     *
     * @param permissionEnabled 是否数据权限
     */
    public void setPermissionEnabled(final Boolean permissionEnabled) {
        // Null is accepted and returns the flag to its unset state.
        this.permissionEnabled = permissionEnabled;
    }
}
