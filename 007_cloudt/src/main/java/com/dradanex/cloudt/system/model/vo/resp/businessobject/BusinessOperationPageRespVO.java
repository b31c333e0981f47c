/*
 * Row type for a paged list of operations belonging to one business object, linked by
 * businessObjectId. It carries the operation's codes and names, its type as both a code and a
 * readable name, and its permission settings. It also holds the API method and URL the operation
 * maps to and a count of related menus. Every member is a plain field with an unchecked getter and
 * setter.
 */
package com.dradanex.cloudt.system.model.vo.resp.businessobject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "业务操作分页信息")
public class BusinessOperationPageRespVO implements Serializable {
    /**
     * Explicit serialization identifier; keep it unchanged so instances serialized earlier still
     * deserialize.
     */
    private static final long serialVersionUID = 2249319558675889317L;

    @ApiModelProperty("业务操作ID")
    private Long id;

    /**
     * A plain Long id rather than a nested object, so the owning business object must be looked up
     * separately when its details are needed.
     */
    @ApiModelProperty("业务对象ID")
    private Long businessObjectId;

    @ApiModelProperty("操作编码")
    private String operationCode;

    @ApiModelProperty("操作名称")
    private String operationName;

    /**
     * defaultName sits beside operationName, so the two may differ; this class does not fill one
     * from the other.
     */
    @ApiModelProperty("默认名称")
    private String defaultName;

    @ApiModelProperty("操作描述")
    private String detail;

    /**
     * operationType and operationTypeName are set independently, and nothing here keeps the name
     * in step with the type code.
     */
    @ApiModelProperty("操作类型")
    private String operationType;

    @ApiModelProperty("操作类型名称")
    private String operationTypeName;

    /**
     * permissionEnabled and permissionRef are separate, so a reference may be present while the
     * flag is false or null.
     */
    @ApiModelProperty("支持权限")
    private Boolean permissionEnabled;

    @ApiModelProperty("关联的权限编码")
    private String permissionRef;

    @ApiModelProperty("自动过滤权限字段")
    private Boolean fieldPermissionAutoFilter;

    @ApiModelProperty("API的URL")
    private String apiUrl;

    /**
     * apiMethod and apiUrl are free strings with no format check on the method or the URL.
     */
    @ApiModelProperty("API的方法")
    private String apiMethod;

    /**
     * A count supplied by the code that builds the row; as a Long it can be null.
     */
    @ApiModelProperty("关联菜单数量")
    private Long menuNum;

    public Long getId() {
        return id;
    }

    public Long getBusinessObjectId() {
        return businessObjectId;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getDetail() {
        return detail;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationTypeName() {
        return operationTypeName;
    }

    public Boolean getPermissionEnabled() {
        return permissionEnabled;
    }

    public String getPermissionRef() {
        return permissionRef;
    }

    public Boolean getFieldPermissionAutoFilter() {
        return fieldPermissionAutoFilter;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiMethod() {
        return apiMethod;
    }

    public Long getMenuNum() {
        return menuNum;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setBusinessObjectId(final Long businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setDefaultName(final String defaultName) {
        this.defaultName = defaultName;
    }

    public void setDetail(final String detail) {
        this.detail = detail;
    }

    public void setOperationType(final String operationType) {
        this.operationType = operationType;
    }

    public void setOperationTypeName(final String operationTypeName) {
        this.operationTypeName = operationTypeName;
    }

    public void setPermissionEnabled(final Boolean permissionEnabled) {
        this.permissionEnabled = permissionEnabled;
    }

    public void setPermissionRef(final String permissionRef) {
        this.permissionRef = permissionRef;
    }

    public void setFieldPermissionAutoFilter(final Boolean fieldPermissionAutoFilter) {
        this.fieldPermissionAutoFilter = fieldPermissionAutoFilter;
    }

    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setApiMethod(final String apiMethod) {
        this.apiMethod = apiMethod;
    }

    public void setMenuNum(final Long menuNum) {
        this.menuNum = menuNum;
    }
}
