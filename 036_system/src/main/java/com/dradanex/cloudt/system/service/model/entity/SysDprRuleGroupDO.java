/*
 * Maps one row of the sys_dpr_rule_group table: a named, typed, orderable group of data-permission
 * row rules with an enabled flag. Fields carry JPA column lengths and Swagger descriptions. The
 * Hibernate DynamicInsert and DynamicUpdate annotations make inserts list only non-null columns
 * and updates list only changed columns. Setters return the entity so calls can be chained, and
 * equals and hashCode rest on the id inherited from BaseModel.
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
 * 行规则组
 *
 */
@Entity
@Table(name = "sys_dpr_rule_group")
@org.hibernate.annotations.Table(appliesTo = "sys_dpr_rule_group", comment = "行规则权限组表data permission row")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpr_rule_group", description = "行规则权限组表")
public class SysDprRuleGroupDO extends BaseModel implements Serializable {

    /**
     * The column is capped at 100 characters, and this class does no length check of its own, so a
     * longer value goes to the database as it is.
     */
    @ApiModelProperty("规则组名称")
    @Comment("规则组名称")
    @Column(length = 100)
    String dprRuleGroupName;

    @ApiModelProperty("规则组说明")
    @Comment("规则组说明")
    @Column(length = 200)
    String dprRuleGroupDeclare;

    /**
     * A wrapper Boolean, so it can be null as well as true or false; with DynamicInsert a null
     * value is left out of the INSERT and the column default applies.
     */
    @ApiModelProperty("是否启用")
    @Comment("是否启用")
    Boolean groupEnable;

    @ApiModelProperty("规则组分类")
    @Comment("规则组分类")
    @Column(length = 40)
    String dprRuleGroupType;

    @ApiModelProperty("规则组分类名")
    @Comment("规则组分类名")
    @Column(length = 40)
    String dprRuleGroupTypeName;

    /**
     * A Float, so a value such as 1.5 sorts between 1 and 2; null is allowed.
     */
    @ApiModelProperty("排序")
    @Comment("排序")
    Float dprRuleGroupOrder;


    /**
     * Two groups are equal only when super.equals agrees and their ids match; name, type and the
     * other fields here play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysDprRuleGroupDO)) return false;
        if (!super.equals(o)) return false;
        SysDprRuleGroupDO entity = (SysDprRuleGroupDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Hashes only the id, so equal entities share a hash; the hash follows the id and changes if
     * the id is set after the entity went into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }


    public String getDprRuleGroupName() {
        return dprRuleGroupName;
    }

    public String getDprRuleGroupDeclare() {
        return dprRuleGroupDeclare;
    }


    public Boolean getGroupEnable() {
        return groupEnable;
    }

    public String getDprRuleGroupType() {
        return dprRuleGroupType;
    }

    public String getDprRuleGroupTypeName() {
        return dprRuleGroupTypeName;
    }

    public Float getDprRuleGroupOrder() {
        return dprRuleGroupOrder;
    }

    /**
     * Each setter returns this, so a group can be built in one chain such as new
     * SysDprRuleGroupDO().setDprRuleGroupName(n).setGroupEnable(true).
     */
    public SysDprRuleGroupDO setDprRuleGroupName(final String dprRuleGroupName) {
        this.dprRuleGroupName = dprRuleGroupName;
        return this;
    }

    public SysDprRuleGroupDO setDprRuleGroupDeclare(final String dprRuleGroupDeclare) {
        this.dprRuleGroupDeclare = dprRuleGroupDeclare;
        return this;
    }

    public SysDprRuleGroupDO setGroupEnable(final Boolean groupEnable) {
        this.groupEnable = groupEnable;
        return this;
    }

    public SysDprRuleGroupDO setDprRuleGroupType(final String dprRuleGroupType) {
        this.dprRuleGroupType = dprRuleGroupType;
        return this;
    }

    public SysDprRuleGroupDO setDprRuleGroupTypeName(final String dprRuleGroupTypeName) {
        this.dprRuleGroupTypeName = dprRuleGroupTypeName;
        return this;
    }

    public SysDprRuleGroupDO setDprRuleGroupOrder(final Float dprRuleGroupOrder) {
        this.dprRuleGroupOrder = dprRuleGroupOrder;
        return this;
    }

    @Override
    public String toString() {
        // Prints only this class's six fields; the id and other BaseModel fields are not shown.
        return "SysDprRuleGroupDO(dprRuleGroupName=" + this.getDprRuleGroupName() + ", dprRuleGroupDeclare=" + this.getDprRuleGroupDeclare() + ", groupEnable=" + this.getGroupEnable() + ", dprRuleGroupType=" + this.getDprRuleGroupType() + ", dprRuleGroupTypeName=" + this.getDprRuleGroupTypeName() + ", dprRuleGroupOrder=" + this.getDprRuleGroupOrder() + ")";
    }
}
