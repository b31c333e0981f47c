/*
 * Records field-level permissions for a combination of role, application, menu and API. For a
 * named field it holds whether the field is visible through the API, visible in a form and
 * editable in a form. Each of the four scoping columns has its own index. Both DynamicInsert and
 * DynamicUpdate are set, so inserts skip null columns and updates write only changed ones.
 * Equality and hashing rest on the id rather than on the permission values.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 角色-应用-菜单-API-列权限字段权限字符串表
 */
@Entity
@Table(name = "sys_dpcr_api_fields", indexes = {
        @Index(name = "idx_dpcr_api_field_role", columnList = "roleId"),
        @Index(name = "idx_dpcr_api_field_app", columnList = "appCode"),
        @Index(name = "idx_dpcr_api_field_menu", columnList = "menuCode"),
        @Index(name = "idx_dpcr_api_field_api", columnList = "apiCode")
})
@Comment("角色-应用-菜单-API-列权限字段权限字符串表")
@DynamicInsert
@DynamicUpdate
public class SysDpcrApiFieldsDO extends BaseModel {
    private static final long serialVersionUID = 8283151170374438635L;

    // Indexed, like appCode, menuCode and apiCode, so permissions can be fetched per role. No
    // association to a role entity is declared.
    @Comment("角色id")
    @Column
    private Long roleId;

    @Comment("应用编码")
    @Column
    private String appCode;

    @Comment("菜单编码")
    @Column
    private String menuCode;

    @Comment("接口编码")
    @Column
    private String apiCode;

    @Comment("字段名称")
    @Column
    private String fieldName;

    @Comment("字段描述")
    @Column
    private String fieldRemark;

    // The three flags are Boolean wrappers, so null means unset, and unboxing null throws
    // NullPointerException.
    @Comment("api可见")
    @Column
    private Boolean fieldApiVisible;

    @Comment("表单可见")
    @Column
    private Boolean fieldFormVisible;

    @Comment("表单可编辑")
    @Column
    private Boolean fieldFormUpdate;

    // Checks identity, then type, then the inherited equals, and only then compares ids. Two rows
    // with identical permissions but different ids are unequal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysDpcrApiFieldsDO)) return false;
        if (!super.equals(o)) return false;
        SysDpcrApiFieldsDO entity = (SysDpcrApiFieldsDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which matches equals. For a Long id of 5 the result is 31 * 1 + 5 =
        // 36. Changing the id while the object sits in a hash-based collection makes it unfindable
        // there.
        return Objects.hash(getId());
    }

    public Long getRoleId() {
        return roleId;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public String getApiCode() {
        return apiCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldRemark() {
        return fieldRemark;
    }

    public Boolean getFieldApiVisible() {
        return fieldApiVisible;
    }

    public Boolean getFieldFormVisible() {
        return fieldFormVisible;
    }

    public Boolean getFieldFormUpdate() {
        return fieldFormUpdate;
    }

    public void setRoleId(final Long roleId) {
        this.roleId = roleId;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
    }

    public void setApiCode(final String apiCode) {
        this.apiCode = apiCode;
    }

    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldRemark(final String fieldRemark) {
        this.fieldRemark = fieldRemark;
    }

    public void setFieldApiVisible(final Boolean fieldApiVisible) {
        this.fieldApiVisible = fieldApiVisible;
    }

    public void setFieldFormVisible(final Boolean fieldFormVisible) {
        this.fieldFormVisible = fieldFormVisible;
    }

    public void setFieldFormUpdate(final Boolean fieldFormUpdate) {
        this.fieldFormUpdate = fieldFormUpdate;
    }
}
