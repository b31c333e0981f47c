/*
 * Maps one row of sys_role_field_permission. Each row records, for a role code, a permission type
 * and an optional app, menu, business object and operation scope, whether one named field is
 * readable and writeable. Only roleCode and permissionType are required. No unique constraint
 * covers the scope plus fieldName, so duplicate rows for the same field can be stored. The class
 * holds state only through plain getters and setters.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_role_field_permission", indexes = {
        @Index(name = "idx_role_fieldperm_role", columnList = "roleCode"),
        @Index(name = "idx_role_fieldperm_type", columnList = "permissionType"),
        @Index(name = "idx_role_fieldperm_menu", columnList = "menuCode"),
        @Index(name = "idx_role_fieldperm_obj", columnList = "businessObjectCode"),
        @Index(name = "idx_role_fieldperm_opera", columnList = "operationCode")
})
@Comment("角色与字段权限的关联")
@DynamicInsert
public class SysRoleFieldPermissionDO extends BaseModel {

    private static final long serialVersionUID = -1961482211974390251L;

    @Column(nullable = false)
    @Comment("角色编码")
    private String roleCode;
    @Column(nullable = false)
    @Comment("权限类型")
    private String permissionType;
    @Column
    @Comment("应用编码")
    private String appCode;
    @Column
    @Comment("菜单编码")
    private String menuCode;
    @Column
    @Comment("业务对象编码")
    private String businessObjectCode;
    @Column
    @Comment("操作编码")
    private String operationCode;
    @Column
    @Comment("字段名称")
    private String fieldName;
    // readable and writeable are Boolean, not boolean, so each has three states; a null read back
    // from an existing row must be handled before unboxing.
    @Column
    @Comment(value = "可读", defaultValue = "1")
    private Boolean readable;
    @Column
    @Comment(value = "可写", defaultValue = "1")
    private Boolean writeable;

    public String getRoleCode() {
        return this.roleCode;
    }

    public String getPermissionType() {
        return this.permissionType;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    public String getOperationCode() {
        return this.operationCode;
    }

    public String getFieldName() {
        return this.fieldName;
    }

    // Returns the boxed flag as stored, null included; no default is substituted here.
    public Boolean getReadable() {
        return this.readable;
    }

    public Boolean getWriteable() {
        return this.writeable;
    }

    public void setRoleCode(final String roleCode) {
        this.roleCode = roleCode;
    }

    public void setPermissionType(final String permissionType) {
        this.permissionType = permissionType;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setReadable(final Boolean readable) {
        this.readable = readable;
    }

    // Setting null here and then updating writes NULL, because @DynamicInsert affects only
    // inserts, not updates.
    public void setWriteable(final Boolean writeable) {
        this.writeable = writeable;
    }
}
