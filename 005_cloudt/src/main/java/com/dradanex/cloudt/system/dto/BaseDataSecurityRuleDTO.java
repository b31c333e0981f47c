/*
 * Abstract serializable base that holds the attributes every data-permission rule shares: the
 * role, the permission type and item, the app, the business object, the API permission with its
 * path and request method, and the menu code. It is only a holder. Each getter returns its field
 * as stored, and each setter assigns its argument with no checks, so any field may be null.
 * Subclasses such as SysDpcRoleApiFieldsDTO inherit these fields, so each rule also carries its
 * own role and API identity.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;

/**
 * 数据权限规则的公共属性
 */
public abstract class BaseDataSecurityRuleDTO implements Serializable {
    /**
     * Java serialization checks this UID for each class in the hierarchy separately, so it must
     * stay fixed for serialized base-class state to keep reading back.
     */
    private static final long serialVersionUID = -9030898542558554050L;
    /**
     * roleId and roleCode are separate fields and nothing links them: setting one leaves the other
     * unchanged, so a rule can carry either, both or neither.
     */
    @Deprecated(since = "3.3.0")
    private Long roleId;
    private String roleCode;
    private String permissionType;//权限类型
    private String permissionRef;//权限项
    private String appCode;//应用号
    private String businessObjectCode;//业务数据Code
    private String apiPermissionCode;//API权限code
    private String apiPermissionPath;//API路径
    /**
     * The request method is a plain String with no enum or case check, so a value such as "get" is
     * stored as given.
     */
    private String apiPermissionRequestType;//请求方法
    private String menusCode;//功能权限code
    /**
     * The annotation on the accessor makes callers of this getter get a deprecation warning,
     * matching the deprecated field.
     */
    @Deprecated
    public Long getRoleId() {
        return roleId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public String getPermissionRef() {
        return permissionRef;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getBusinessObjectCode() {
        return businessObjectCode;
    }

    public String getApiPermissionCode() {
        return apiPermissionCode;
    }

    public String getApiPermissionPath() {
        return apiPermissionPath;
    }

    public String getApiPermissionRequestType() {
        return apiPermissionRequestType;
    }

    public String getMenusCode() {
        return menusCode;
    }
    @Deprecated
    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }

    public void setPermissionRef(String permissionRef) {
        this.permissionRef = permissionRef;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBusinessObjectCode(String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setApiPermissionCode(String apiPermissionCode) {
        this.apiPermissionCode = apiPermissionCode;
    }

    public void setApiPermissionPath(String apiPermissionPath) {
        this.apiPermissionPath = apiPermissionPath;
    }

    public void setApiPermissionRequestType(String apiPermissionRequestType) {
        this.apiPermissionRequestType = apiPermissionRequestType;
    }

    public void setMenusCode(String menusCode) {
        this.menusCode = menusCode;
    }
}
