package com.dradanex.cloudt.system.model.bo;

import java.io.Serializable;

/**
 * 业务操作信息
 *
 */
public class BusinessOperationSimpleBO implements Serializable {
    private static final long serialVersionUID = 6065387547285831792L;

    /**
     * ID
     */
    private Long id;

    /**
     * 业务对象编码
     */
    private String businessObjectCode;

    /**
     * 业务对象ID
     */
    private Long businessObjectId;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 操作编码
     */
    private String operationCode;

    /**
     * 操作描述
     */
    private String operationDescription;

    /**
     * 自定义名称
     */
    private String customName;

    private Integer displayOrder;

    /**
     * API名
     */
    private String apiName;

    /**
     * API描述
     */
    private String apiDescription;

    /**
     * API的url
     */
    private String apiUrl;

    /**
     * API的请求方式
     */
    private String apiMethod;

    /**
     * 是否启用
     */
    private Boolean enabled;

    /**
     * 权限依赖ID
     */
    private String permissionRef;

    /**
     * 权限依赖名称
     */
    private String permissionRefName;

    /**
     * 获取ID
     *
     * @return ID
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 获取业务对象编码
     *
     * @return 业务对象编码
     */
    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    /**
     * 获取业务对象ID
     *
     * @return 业务对象ID
     */
    public Long getBusinessObjectId() {
        return this.businessObjectId;
    }

    /**
     * 获取应用编码
     *
     * @return 应用编码
     */
    public String getAppCode() {
        return this.appCode;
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
     * 获取自定义名称
     *
     * @return 自定义名称
     */
    public String getCustomName() {
        return this.customName;
    }

    /**
     * 获取DisplayOrder
     */
    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    /**
     * 获取API名
     *
     * @return API名
     */
    public String getApiName() {
        return this.apiName;
    }

    /**
     * 获取API描述
     *
     * @return API描述
     */
    public String getApiDescription() {
        return this.apiDescription;
    }

    /**
     * 获取API的url
     *
     * @return API的url
     */
    public String getApiUrl() {
        return this.apiUrl;
    }

    /**
     * 获取API的请求方式
     *
     * @return API的请求方式
     */
    public String getApiMethod() {
        return this.apiMethod;
    }

    /**
     * 获取是否启用
     *
     * @return 是否启用
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * 获取权限依赖ID
     *
     * @return 权限依赖ID
     */
    public String getPermissionRef() {
        return this.permissionRef;
    }

    /**
     * 获取权限依赖名称
     *
     * @return 权限依赖名称
     */
    public String getPermissionRefName() {
        return this.permissionRefName;
    }

    /**
     * 设置ID
     *
     * @param id ID
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * 设置业务对象编码
     *
     * @param businessObjectCode 业务对象编码
     */
    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    /**
     * 设置业务对象ID
     *
     * @param businessObjectId 业务对象ID
     */
    public void setBusinessObjectId(final Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    /**
     * 设置应用编码
     *
     * @param appCode 应用编码
     */
    public void setAppCode(final String appCode) {
        this.appCode = appCode;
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
     * 设置自定义名称
     *
     * @param customName 自定义名称
     */
    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    /**
     * 设置DisplayOrder
     *
     * @param displayOrder DisplayOrder
     */
    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * 设置API名
     *
     * @param apiName API名
     */
    public void setApiName(final String apiName) {
        this.apiName = apiName;
    }

    /**
     * 设置API描述
     *
     * @param apiDescription API描述
     */
    public void setApiDescription(final String apiDescription) {
        this.apiDescription = apiDescription;
    }

    /**
     * 设置API的url
     *
     * @param apiUrl API的url
     */
    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    /**
     * 设置API的请求方式
     *
     * @param apiMethod API的请求方式
     */
    public void setApiMethod(final String apiMethod) {
        this.apiMethod = apiMethod;
    }

    /**
     * 设置是否启用
     *
     * @param enabled 是否启用
     */
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置权限依赖ID
     *
     * @param permissionRef 权限依赖ID
     */
    public void setPermissionRef(final String permissionRef) {
        this.permissionRef = permissionRef;
    }

    /**
     * 设置权限依赖名称
     *
     * @param permissionRefName 权限依赖名称
     */
    public void setPermissionRefName(final String permissionRefName) {
        this.permissionRefName = permissionRefName;
    }
}
