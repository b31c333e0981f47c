/*
 * JPA entity for table sys_dpc_rapi_fields that stores, per role, app, menu code and API, a string
 * of column fields plus a Boolean columnFieldsExists. Equality and hashing rest on the id
 * inherited from BaseModel, and the setters return the entity so calls can be chained. The class
 * is marked @Deprecated.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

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
 * changed columns on update, so fields left unset keep their database defaults.
 */
@Entity
@Table(name = "sys_dpc_rapi_fields")
@org.hibernate.annotations.Table(appliesTo = "sys_dpc_rapi_fields", comment = "角色-应用-菜单-API-列权限字段权限字符串表 ")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpc_rapi_fields", description = "角色-应用-菜单-API-列权限字段权限字符串表 ")
@Deprecated
public class SysDpcRoleApiFieldsDO extends BaseModel implements Serializable {

    @ApiModelProperty("角色id")
    @Comment("角色id")
    Long roleId;

    @ApiModelProperty("应用id")
    @Comment("应用id")
    Long appId;

    @ApiModelProperty("菜单编码-因有自定义菜单，采用编码")
    @Comment("菜单编码")
    String menuCode;

    @ApiModelProperty("APIid")
    @Comment("APIid")
    Long apiId;

    /**
     * The column is declared 4000 characters wide; the setter does no length check, so any limit
     * is met only when the row is written.
     */
    @ApiModelProperty("列字段")
    @Comment("列字段")
    @Column(length= 4000)
    String columnFields;

    /**
     * Boxed Boolean, so null is a third state distinct from false.
     */
    @ApiModelProperty("列字段是否有权限")
    @Comment("列字段是否有权限")
    @Column
    Boolean columnFieldsExists;

    /**
     * Equal when it is the same reference, or an instance of this type that also passes
     * BaseModel.equals and has an equal id; the id comparison runs only after super.equals agrees.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysDpcRoleApiFieldsDO)) return false;
        if (!super.equals(o)) return false;
        SysDpcRoleApiFieldsDO entity = (SysDpcRoleApiFieldsDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Hashes only the id so that entities equal by id share a hash; Objects.hash(5L) gives 31 + 5
     * = 36, and a null id gives 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public Long getRoleId() {
        return this.roleId;
    }

    public Long getAppId() {
        return this.appId;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public Long getApiId() {
        return this.apiId;
    }

    public String getColumnFields() {
        return this.columnFields;
    }

    public Boolean getColumnFieldsExists() {
        return this.columnFieldsExists;
    }

    /**
     * Setters return this for chaining, e.g. new
     * SysDpcRoleApiFieldsDO().setRoleId(1L).setAppId(2L).
     */
    public SysDpcRoleApiFieldsDO setRoleId(final Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysDpcRoleApiFieldsDO setAppId(final Long appId) {
        this.appId = appId;
        return this;
    }

    public SysDpcRoleApiFieldsDO setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public SysDpcRoleApiFieldsDO setApiId(final Long apiId) {
        this.apiId = apiId;
        return this;
    }

    public SysDpcRoleApiFieldsDO setColumnFields(final String columnFields) {
        this.columnFields = columnFields;
        return this;
    }

    public SysDpcRoleApiFieldsDO setColumnFieldsExists(final Boolean columnFieldsExists) {
        this.columnFieldsExists = columnFieldsExists;
        return this;
    }

    /**
     * Prints only the fields declared here; id and the other BaseModel columns are left out.
     */
    @Override
    public String toString() {
        return "SysDpcRoleApiFieldsDO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", columnFields=" + this.getColumnFields() + ", columnFieldsExists=" + this.getColumnFieldsExists() + ")";
    }
}
