/*
 * JPA entity for the table sys_dpr_rapi_rvalue, storing a value for one role under an app, menu
 * code and API, together with a row-rule group id, a rule id and a value-type string. Common id,
 * tenant and audit columns come from BaseModel. Setters return this for chaining, and equals and
 * hashCode use only the id. QSysDprRoleApiRuleValueDO exposes the same properties as query paths,
 * so both must change together when a field changes.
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
 * Marked Deprecated, so the compiler warns at each use of this class.
 */
@Deprecated
@Entity
@Table(name = "sys_dpr_rapi_rvalue")
@org.hibernate.annotations.Table(appliesTo = "sys_dpr_rapi_rvalue",comment = "角色-应用-菜单-API-行规则组的角色自定义的规则值设置表 角色-应用-菜单-API-行规则组的角色自定义的规则值设置表data permission row")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpr_rapi_rvalue", description = "角色-应用-菜单-API-行规则组的角色自定义的规则值设置表")
public class SysDprRoleApiRuleValueDO extends BaseModel implements Serializable{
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
     * Stored as plain Long ids, not entity relations, so no foreign-key navigation or cascading
     * comes from this mapping.
     */
    @ApiModelProperty(value = "行规则组id")
    @Comment("行规则组id")
    Long dprRuleGroupId;
    @ApiModelProperty(value = "行规则id")
    @Comment("行规则id")
    Long dprRuleId;
    /**
     * Length 2000 limits the column when the schema is created; longer strings are not cut off
     * here.
     */
    @ApiModelProperty(value = "自定义值")
    @Comment("自定义值")
    @Column(length = 2000)
    String roleRuleValue;
    /**
     * Length 200 applies to the generated column; the field accepts any string.
     */
    @ApiModelProperty(value = "自定义值填写类型")
    @Comment("自定义值填写类型（组件，自填）")
    @Column(length = 200)
    String roleRuleValueType;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SysDprRoleApiRuleValueDO))
            return false;
        // BaseModel's equals runs first; only when it returns true are the ids compared.
        if (!super.equals(o))
            return false;
        SysDprRoleApiRuleValueDO that = (SysDprRoleApiRuleValueDO) o;
        // Equality depends on the id alone, so the rule fields play no part.
        return this.getId().equals(that.getId());
    }

    @Override
    public int hashCode(){
        // Consistent with equals, which also uses only the id; two unsaved instances whose ids are
        // both null have the same hash.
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

    public Long getDprRuleGroupId() {
        return dprRuleGroupId;
    }

    public Long getDprRuleId() {
        return dprRuleId;
    }

    public String getRoleRuleValue() {
        return roleRuleValue;
    }

    public String getRoleRuleValueType() {
        return roleRuleValueType;
    }

    /**
     * Fluent setter; calls chain, as in setRoleId(1L).setApiId(5L).
     */
    public SysDprRoleApiRuleValueDO setRoleId(Long roleId) {
        this.roleId = roleId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setAppId(Long appId) {
        this.appId = appId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setMenuCode(String menuCode) {
        this.menuCode = menuCode;
        return this;
    }

    public SysDprRoleApiRuleValueDO setApiId(Long apiId) {
        this.apiId = apiId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setDprRuleGroupId(Long dprRuleGroupId) {
        this.dprRuleGroupId = dprRuleGroupId;
        return this;
    }

    public SysDprRoleApiRuleValueDO setDprRuleId(Long dprRuleId) {
        this.dprRuleId = dprRuleId;
        return this;
    }

    /**
     * Assigns the value as given; the 2000-character limit is enforced only by the database
     * column.
     */
    public SysDprRoleApiRuleValueDO setRoleRuleValue(String roleRuleValue) {
        this.roleRuleValue = roleRuleValue;
        return this;
    }

    public SysDprRoleApiRuleValueDO setRoleRuleValueType(String roleRuleValueType) {
        this.roleRuleValueType = roleRuleValueType;
        return this;
    }

    @Override
    public String toString() {
        // Prints this class's eight fields only; base-model fields such as id are not included.
        return "SysDprRoleApiRuleValueDO(roleId=" + this.getRoleId() + ", appId=" + this.getAppId() + ", menuCode=" + this.getMenuCode() + ", apiId=" + this.getApiId() + ", dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleId=" + this.getDprRuleId() + ", roleRuleValue=" + this.getRoleRuleValue() + ", roleRuleValueType=" + this.getRoleRuleValueType() + ")";
    }
}
