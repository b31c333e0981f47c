/*
 * JPA entity for table sys_dpr_rapi_rvalue holding a role's custom value for one row rule, keyed
 * by role, app, menu code, API, rule group id and rule id. The value text and the way it was
 * filled in are both kept as strings. Equality and hashing depend on the inherited id, and the
 * setters return the entity so calls can be chained. The class is marked @Deprecated.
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
 * With DynamicInsert and DynamicUpdate, Hibernate leaves null columns out of INSERT statements and
 * unchanged columns out of UPDATE statements.
 */
@Deprecated
@Entity
@Table(name = "sys_dpr_rapi_rvalue")
@org.hibernate.annotations.Table(appliesTo = "sys_dpr_rapi_rvalue", comment = "角色-应用-菜单-API-行规则组的角色自定义的规则值设置表 角色-应用-菜单-API-行规则组的角色自定义的规则值设置表data permission row")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpr_rapi_rvalue", description = "角色-应用-菜单-API-行规则组的角色自定义的规则值设置表")
public class SysDprRoleApiRuleValueDO extends BaseModel implements Serializable {

    @ApiModelProperty("角色id")
    @Comment("角色id")
    Long roleId;

    @ApiModelProperty("应用id")
    @Comment("应用id")
    Long appId;

    /**
     * Menus are stored by code rather than numeric id, so lookups must match the exact code
     * string.
     */
    @ApiModelProperty("菜单编码-因有自定义菜单，采用编码")
    @Comment("菜单编码")
    String menuCode;

    @ApiModelProperty("APIid")
    @Comment("APIid")
    Long apiId;

    /**
     * dprRuleGroupId and dprRuleId are plain Long columns with no JPA association, so nothing in
     * this class checks that the referenced group or rule exists.
     */
    @ApiModelProperty("行规则组id")
    @Comment("行规则组id")
    Long dprRuleGroupId;

    @ApiModelProperty("行规则id")
    @Comment("行规则id")
    Long dprRuleId;

    /**
     * Declared 2000 characters wide; the setter stores whatever it receives without trimming or
     * checking length.
     */
    @ApiModelProperty("自定义值")
    @Comment("自定义值")
    @Column(length= 2000)
    String roleRuleValue;

    /**
     * Declared 200 characters wide and kept as free text; no enum limits the allowed values.
     */
    @ApiModelProperty("自定义值填写类型")
    @Comment("自定义值填写类型（组件，自填）")
    @Column(length= 200)
    String roleRuleValueType;

    /**
     * Same reference returns true at once; otherwise the argument must be this type, pass
     * BaseModel.equals, and carry an equal id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysDprRoleApiRuleValueDO)) return false;
        if (!super.equals(o)) return false;
        SysDprRoleApiRuleValueDO entity = (SysDprRoleApiRuleValueDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Uses the id alone, matching equals; an id of 7L hashes to 31 + 7 = 38.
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

    public Long getDprRuleGroupId() {
        return this.dprRuleGroupId;
    }

    public Long getDprRuleId() {
        return this.dprRuleId;
    }

    public String getRoleRuleValue() {
        return this.roleRuleValue;
    }

    public String getRoleRuleValueType() {
        return this.roleRuleValueType;
    }

    /**
     * Each setter assigns and returns this, so a row can be built as new
     * SysDprRoleApiRuleValueDO().setRoleId(1L).setDprRuleId(3L).
     */
    public SysDprRoleApiRuleValueDO setRoleId(final Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setAppId(final Long appId) {
        this.appId = appId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setMenuCode(final String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public SysDprRoleApiRuleValueDO setApiId(final Long apiId) {
        this.apiId = apiId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setDprRuleGroupId(final Long dprRuleGroupId) {
        this.dprRuleGroupId = dprRuleGroupId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setDprRuleId(final Long dprRuleId) {
        this.dprRuleId = dprRuleId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setRoleRuleValue(final String roleRuleValue) {
        this.roleRuleValue = roleRuleValue;
        return this;
    }

    public SysDprRoleApiRuleValueDO setRoleRuleValueType(final String roleRuleValueType) {
        this.roleRuleValueType = roleRuleValueType;
        return this;
    }

    /**
     * Includes the eight fields declared here but none of the BaseModel columns, so the id does
     * not appear in the output.
     */
    @Override
    public String toString() {
        return "SysDprRoleApiRuleValueDO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleId=" + this.getDprRuleId() + ", roleRuleValue=" + this.getRoleRuleValue() + ", roleRuleValueType=" + this.getRoleRuleValueType() + ")";
    }
}
