/*
 * Holds one business operation as a serializable record: its id and code, the owning business
 * object by code, id and name, the app by code and name, display order, API name, description, URL
 * and method, enabled flag, and a permission reference with its name. Every accessor reads or
 * writes a field directly; nothing here derives one field from another.
 */
package com.dradanex.cloudt.system.model.bo;

import java.io.Serializable;

/**
 * 业务操作模型BO
 *
 */
public class BusinessOperationBO implements Serializable {
    /**
     * Fixed serialVersionUID: changing it, or changing a field's type incompatibly, stops earlier
     * serialized instances from being read back.
     */
    private static final long serialVersionUID = 6065387547285831792L;
    private Long id;
    /**
     * businessObjectCode, businessObjectId and businessObjectName are three separate values for
     * the owning object; they are not checked against each other, so a caller updating one must
     * update the others.
     */
    private String businessObjectCode;
    private Long businessObjectId;
    private String businessObjectName;
    private String appCode;
    private String appName;
    private String operationCode;
    private String operationDescription;
    /**
     * Unlike BusinessObjectBO, there is no detectName here; callers choosing between customName
     * and operationDescription must make that choice themselves.
     */
    private String customName;
    /**
     * Integer, so null is possible; sorting operations by it needs null handling.
     */
    private Integer displayOrder;
    private String apiName;
    private String apiDescription;
    private String apiUrl;
    private String apiMethod;
    private Boolean enabled;
    /**
     * permissionRef and permissionRefName are stored independently; setting one leaves the other
     * unchanged.
     */
    private String permissionRef;
    private String permissionRefName;

    public Long getId() {
        return this.id;
    }

    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    public Long getBusinessObjectId() {
        return this.businessObjectId;
    }

    public String getBusinessObjectName() {
        return this.businessObjectName;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public String getOperationDescription() {
        return this.operationDescription;
    }

    public String getCustomName() {
        return this.customName;
    }

    public Integer getDisplayOrder() {
        return this.displayOrder;
    }

    public String getApiName() {
        return this.apiName;
    }

    public String getApiDescription() {
        return this.apiDescription;
    }

    public String getApiUrl() {
        return this.apiUrl;
    }

    public String getApiMethod() {
        return this.apiMethod;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getPermissionRef() {
        return this.permissionRef;
    }

    public String getPermissionRefName() {
        return this.permissionRefName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBusinessObjectId(final Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setBusinessObjectName(final String businessObjectName) {
        this.businessObjectName = businessObjectName;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationDescription(final String operationDescription) {
        this.operationDescription = operationDescription;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    public void setDisplayOrder(final Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setApiName(final String apiName) {
        this.apiName = apiName;
    }

    public void setApiDescription(final String apiDescription) {
        this.apiDescription = apiDescription;
    }

    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setApiMethod(final String apiMethod) {
        this.apiMethod = apiMethod;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPermissionRef(final String permissionRef) {
        this.permissionRef = permissionRef;
    }

    public void setPermissionRefName(final String permissionRefName) {
        this.permissionRefName = permissionRefName;
    }
}
