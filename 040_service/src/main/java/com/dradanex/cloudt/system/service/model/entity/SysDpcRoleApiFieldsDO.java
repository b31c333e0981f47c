/*
 * JPA entity mapped to the table sys_dpc_rapi_fields, holding for each role, app, menu code and
 * API id one column-field string plus a flag. Common columns such as id, tenant and audit fields
 * come from BaseModel. Setters return this so calls can be chained. Equality and hashing rely on
 * the id. QSysDpcRoleApiFieldsDO mirrors these properties for queries, so field renames must be
 * made in both.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update, so unset fields keep their database defaults.
 */
@Entity
@Table(name = "sys_dpc_rapi_fields")
@org.hibernate.annotations.Table(appliesTo = "sys_dpc_rapi_fields",comment = "角色-应用-菜单-API-列权限字段权限字符串表 ")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpc_rapi_fields", description = "角色-应用-菜单-API-列权限字段权限字符串表 ")
public class SysDpcRoleApiFieldsDO extends BaseModel implements Serializable{
    @ApiModelProperty(value = "角色id")
    @Comment("角色id")
    Long roleId;
    @ApiModelProperty(value = "应用id")
    @Comment("应用id")
    Long appId;
    @ApiModelProperty(value = "菜单编码-因有自定义菜单，采用编码")
    @Comment("菜单编码")
    String menuCode;
    @ApiModelProperty(value = "APIid")
    @Comment("APIid")
    Long apiId;
    /**
     * Column length 4000 is used when the schema is created from this mapping; the field itself
     * accepts longer strings.
     */
    @ApiModelProperty(value = "列字段")
    @Comment("列字段")
    @Column(length = 4000)
    String columnFields;
    /**
     * Boxed Boolean, so null is possible and distinct from false; callers must handle all three
     * states.
     */
    @ApiModelProperty(value = "列字段是否有权限")
    @Comment("列字段是否有权限")
    @Column
    Boolean columnFieldsExists;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SysDpcRoleApiFieldsDO))
            return false;
        // Delegates to BaseModel first, so a false result there decides the comparison before the
        // ids are compared.
        if (!super.equals(o))
            return false;
        SysDpcRoleApiFieldsDO that = (SysDpcRoleApiFieldsDO) o;
        // Compares only ids, so two instances with the same id count as equal even when their
        // other fields differ.
        return this.getId().equals(that.getId());
    }

    @Override
    public int hashCode(){
        // Hashes only the id, matching equals; an id assigned after the object is placed in a hash
        // set or map changes its hash.
        return Objects.hash(this.getId());
    }

    public Long getRoleId() {
        return roleId;
    }

    public Long getAppId() {
        return appId;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public Long getApiId() {
        return apiId;
    }

    public String getColumnFields() {
        return columnFields;
    }

    public Boolean getColumnFieldsExists() {
        return columnFieldsExists;
    }

    /**
     * Returns this so setters chain, e.g. new SysDpcRoleApiFieldsDO().setRoleId(1L).setAppId(2L).
     */
    public SysDpcRoleApiFieldsDO setRoleId(Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysDpcRoleApiFieldsDO setAppId(Long appId) {
        this.appId = appId;
        return this;
    }

    public SysDpcRoleApiFieldsDO setMenuCode(String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public SysDpcRoleApiFieldsDO setApiId(Long apiId) {
        this.apiId = apiId;
        return this;
    }

    public SysDpcRoleApiFieldsDO setColumnFields(String columnFields) {
        this.columnFields = columnFields;
        return this;
    }

    public SysDpcRoleApiFieldsDO setColumnFieldsExists(Boolean columnFieldsExists) {
        this.columnFieldsExists = columnFieldsExists;
        return this;
    }

    @Override
    public String toString() {
        // Lists only this class's six fields; id and other BaseModel fields are left out.
        return "SysDpcRoleApiFieldsDO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", columnFields=" + this.getColumnFields() + ", columnFieldsExists=" + this.getColumnFieldsExists() + ")";
    }
}
