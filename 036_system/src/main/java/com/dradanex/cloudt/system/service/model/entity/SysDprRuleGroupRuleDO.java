/*
 * Maps one row of sys_dpr_rg_rule, a single data-permission row rule tied to a rule group by
 * dprRuleGroupId. Each rule stores a field and its type, a condition, a value type and value, and
 * a relation to other rules. Relation, field type, condition, value type, built-in context type
 * and role component each have a separate display-name column beside their code. Nothing in this
 * class interprets these values; it only holds them. Hibernate's DynamicInsert and DynamicUpdate
 * limit SQL to non-null or changed columns, setters chain, and equality rests on the inherited id.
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
 * 行规则组的行规则表
 *
 */
@Entity
@Table(name = "sys_dpr_rg_rule")
@org.hibernate.annotations.Table(appliesTo = "sys_dpr_rg_rule", comment = "行规则组的行规则表 data permission row")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "sys_dpr_rg_rule", description = "行规则组的行规则表 data permission row")
public class SysDprRuleGroupRuleDO extends BaseModel implements Serializable {

    /**
     * A plain Long column, not a JPA association, so loading a rule does not load its group, and
     * no mapping here links the two tables; it is meant to hold a SysDprRuleGroupDO id.
     */
    @ApiModelProperty("规则组id")
    @Comment("规则组id")
    Long dprRuleGroupId;

    /**
     * Stored as free text of up to 200 characters; the description names and and or, but no value
     * is checked here, so any string is stored.
     */
    @ApiModelProperty("规则关系（and-or）")
    @Comment("规则关系")
    @Column(length = 200)
    String dprRuleRelation;

    /**
     * A display name kept beside the code; the two are set by separate setters and this class does
     * not keep them in step.
     */
    @ApiModelProperty("规则关系名称")
    @Comment("规则关系名称")
    @Column(length = 200)
    String dprRuleRelationName;

    @ApiModelProperty("规则名称")
    @Comment("规则名称")
    @Column(length = 200)
    String dprRuleName;

    /**
     * The long-text columns (rule description, field description, value and value description)
     * take up to 2000 characters; the other strings here take 100 or 200.
     */
    @ApiModelProperty("规则描述")
    @Comment("规则描述")
    @Column(length = 2000)
    String dprRuleDeclare;

    @ApiModelProperty("规则字段")
    @Comment("规则字段")
    @Column(length = 100)
    String dprRuleField;

    @ApiModelProperty("规则字段类型")
    @Comment("规则字段类型")
    @Column(length = 100)
    String dprRuleFieldType;

    @ApiModelProperty("规则条件类型名称")
    @Comment("规则条件类型名称")
    @Column(length = 200)
    String dprRuleFieldTypeName;

    @ApiModelProperty("规则字段描述")
    @Comment("规则字段描述")
    @Column(length = 2000)
    String dprRuleFieldDeclare;

    @ApiModelProperty("规则条件类型")
    @Comment("规则条件类型")
    @Column(length = 200)
    String dprRuleCondition;

    @ApiModelProperty("规则条件类型名称")
    @Comment("规则条件类型名称")
    @Column(length = 200)
    String dprRuleConditionName;

    @ApiModelProperty("规则值类型")
    @Comment("规则值类型")
    @Column(length = 200)
    String dprRuleValueType;

    @ApiModelProperty("规则值类型名称")
    @Comment("规则值类型名称")
    @Column(length = 200)
    String dprRuleValueTypeName;

    /**
     * Kept as a string whatever dprRuleValueType holds, so numbers or lists must be written and
     * read back as text by the caller.
     */
    @ApiModelProperty("规则值")
    @Comment("规则值")
    @Column(length = 2000)
    String dprRuleValue;

    @ApiModelProperty("规则值说明")
    @Comment("规则值说明")
    @Column(length = 2000)
    String dprRuleValueDeclare;

    /**
     * Holds the built-in context type code as plain text; no Java enum is mapped, so an unknown
     * code is stored without complaint.
     */
    @ApiModelProperty("系统上下文内置类型枚举")
    @Comment("系统上下文内置类型枚举")
    @Column(length = 200)
    String dprSysInternally;

    @ApiModelProperty("系统上下文内置类型名称")
    @Comment("系统上下文内置类型名称")
    @Column(length = 200)
    String dprSysInternallyName;

    /**
     * The code of the role selection component, with its display name held separately in
     * dprRoleCustomAppName.
     */
    @ApiModelProperty("角色自定义选择组件")
    @Comment("角色自定义选择组件")
    @Column(length = 200)
    String dprRoleCustomApp;

    @ApiModelProperty("角色自定义选择组件名称")
    @Comment("角色自定义选择组件名称")
    @Column(length = 200)
    String dprRoleCustomAppName;

    /**
     * Sort position within the group; as a Float it allows 1.5 between 1 and 2, and null is
     * allowed.
     */
    @ApiModelProperty("排序")
    @Comment("排序")
    Float dprRuleGroupRuleOrder;


    /**
     * Rules are equal only when super.equals agrees and their ids match; group id and rule content
     * do not count, so two rules with identical content but different ids are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysDprRuleGroupRuleDO)) return false;
        if (!super.equals(o)) return false;
        SysDprRuleGroupRuleDO entity = (SysDprRuleGroupRuleDO) o;
        return getId().equals(entity.getId());
    }

    /**
     * Hashes only the id, matching equals; the hash changes if the id is set after the rule was
     * put into a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }


    public Long getDprRuleGroupId() {
        return dprRuleGroupId;
    }

    public String getDprRuleRelation() {
        return dprRuleRelation;
    }

    public String getDprRuleRelationName() {
        return dprRuleRelationName;
    }

    public String getDprRuleName() {
        return dprRuleName;
    }

    public String getDprRuleDeclare() {
        return dprRuleDeclare;
    }

    public String getDprRuleField() {
        return dprRuleField;
    }

    public String getDprRuleFieldType() {
        return dprRuleFieldType;
    }


    public String getDprRuleFieldTypeName() {
        return dprRuleFieldTypeName;
    }

    public String getDprRuleFieldDeclare() {
        return dprRuleFieldDeclare;
    }

    public String getDprRuleCondition() {
        return dprRuleCondition;
    }

    public String getDprRuleConditionName() {
        return dprRuleConditionName;
    }

    public String getDprRuleValueType() {
        return dprRuleValueType;
    }


    public String getDprRuleValueTypeName() {
        return dprRuleValueTypeName;
    }


    public String getDprRuleValue() {
        return dprRuleValue;
    }

    public String getDprRuleValueDeclare() {
        return dprRuleValueDeclare;
    }

    public String getDprSysInternally() {
        return dprSysInternally;
    }

    public String getDprSysInternallyName() {
        return dprSysInternallyName;
    }

    public String getDprRoleCustomApp() {
        return dprRoleCustomApp;
    }

    public String getDprRoleCustomAppName() {
        return dprRoleCustomAppName;
    }

    public Float getDprRuleGroupRuleOrder() {
        return dprRuleGroupRuleOrder;
    }

    /**
     * Setters return this, so a rule can be filled in one chain, for example new
     * SysDprRuleGroupRuleDO().setDprRuleGroupId(groupId).setDprRuleField(f).setDprRuleValue(v).
     */
    public SysDprRuleGroupRuleDO setDprRuleGroupId(final Long dprRuleGroupId) {
        this.dprRuleGroupId = dprRuleGroupId;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleRelation(final String dprRuleRelation) {
        this.dprRuleRelation = dprRuleRelation;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleRelationName(final String dprRuleRelationName) {
        this.dprRuleRelationName = dprRuleRelationName;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleName(final String dprRuleName) {
        this.dprRuleName = dprRuleName;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleDeclare(final String dprRuleDeclare) {
        this.dprRuleDeclare = dprRuleDeclare;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleField(final String dprRuleField) {
        this.dprRuleField = dprRuleField;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleFieldType(final String dprRuleFieldType) {
        this.dprRuleFieldType = dprRuleFieldType;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleFieldTypeName(final String dprRuleFieldTypeName) {
        this.dprRuleFieldTypeName = dprRuleFieldTypeName;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleFieldDeclare(final String dprRuleFieldDeclare) {
        this.dprRuleFieldDeclare = dprRuleFieldDeclare;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleCondition(final String dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleConditionName(final String dprRuleConditionName) {
        this.dprRuleConditionName = dprRuleConditionName;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleValueType(final String dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleValueTypeName(final String dprRuleValueTypeName) {
        this.dprRuleValueTypeName = dprRuleValueTypeName;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleValue(final String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRuleValueDeclare(final String dprRuleValueDeclare) {
        this.dprRuleValueDeclare = dprRuleValueDeclare;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprSysInternally(final String dprSysInternally) {
        this.dprSysInternally = dprSysInternally;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprSysInternallyName(final String dprSysInternallyName) {
        this.dprSysInternallyName = dprSysInternallyName;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRoleCustomApp(final String dprRoleCustomApp) {
        this.dprRoleCustomApp = dprRoleCustomApp;
        return this;
    }

    public SysDprRuleGroupRuleDO setDprRoleCustomAppName(final String dprRoleCustomAppName) {
        this.dprRoleCustomAppName = dprRoleCustomAppName;
        return this;
    }

    /**
     * With DynamicUpdate, changing only this order on a managed entity makes the UPDATE touch just
     * this column.
     */
    public SysDprRuleGroupRuleDO setDprRuleGroupRuleOrder(final Float dprRuleGroupRuleOrder) {
        this.dprRuleGroupRuleOrder = dprRuleGroupRuleOrder;
        return this;
    }

    @Override
    public String toString() {
        // Prints the twenty fields of this class in declaration order, starting with the group id;
        // BaseModel fields such as the id are left out.
        return "SysDprRuleGroupRuleDO(dprRuleGroupId=" + this.getDprRuleGroupId() + ", dprRuleRelation=" + this.getDprRuleRelation() + ", dprRuleRelationName=" + this.getDprRuleRelationName() + ", dprRuleName=" + this.getDprRuleName() + ", dprRuleDeclare=" + this.getDprRuleDeclare() + ", dprRuleField=" + this.getDprRuleField() + ", dprRuleFieldType=" + this.getDprRuleFieldType() + ", dprRuleFieldTypeName=" + this.getDprRuleFieldTypeName() + ", dprRuleFieldDeclare=" + this.getDprRuleFieldDeclare() + ", dprRuleCondition=" + this.getDprRuleCondition() + ", dprRuleConditionName=" + this.getDprRuleConditionName() + ", dprRuleValueType=" + this.getDprRuleValueType() + ", dprRuleValueTypeName=" + this.getDprRuleValueTypeName() + ", dprRuleValue=" + this.getDprRuleValue() + ", dprRuleValueDeclare=" + this.getDprRuleValueDeclare() + ", dprSysInternally=" + this.getDprSysInternally() + ", dprSysInternallyName=" + this.getDprSysInternallyName() + ", dprRoleCustomApp=" + this.getDprRoleCustomApp() + ", dprRoleCustomAppName=" + this.getDprRoleCustomAppName() + ", dprRuleGroupRuleOrder=" + this.getDprRuleGroupRuleOrder() + ")";
    }
}
