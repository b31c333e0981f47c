/*
 * Carries the fields a client submits to add one row rule to a data-permission rule group. These
 * are the owning group id, how the rule joins its siblings, the field and condition to test, an
 * optional value with its type, and a sort order. Bean Validation annotations on fields and
 * getters reject a request missing the group id, relation, name, field, field type, field
 * description or condition. Lombok generates the setters, equals and hashCode, while the getters
 * and toString are written out here.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRoleCustomAppEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleFieldTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleRelationEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import com.dradanex.cloudt.core.dpr.content.DprSysInternallyEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * With chain set, generated setters return this, so a caller can write new
 * SysDprRuleGroupRuleAddVO().setDprRuleGroupId(1L).setDprRuleName("x") in one expression. Lombok
 * skips the getters and toString already declared below.
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "SysDprRuleAddVO", description = "行规则组的行规则表 data permission row")
public class SysDprRuleGroupRuleAddVO implements Serializable {
    /**
     * Must be set; a null id fails validation.
     */
    @ApiModelProperty("（非空）规则组id")
    @NotNull(message = "规则组id不能空")
    Long dprRuleGroupId;

    @ApiModelProperty("规则关系（and-or）")
    @NotNull(message = "规则关系不能为空")
    DprRuleRelationEnum dprRuleRelation;

    /**
     * NotBlank rejects null, "" and whitespace-only text such as "  ", unlike the NotNull checks
     * on other fields.
     */
    @ApiModelProperty("（非空）规则名称")
    @NotBlank(message = "规则名称")
    String dprRuleName;

    @ApiModelProperty("规则描述")
    String dprRuleDeclare;

    @ApiModelProperty("（非空）规则字段")
    @NotBlank(message = "规则字段")
    String dprRuleField;

    @ApiModelProperty("（非空）规则字段类型枚举")
    @NotNull
    DprRuleFieldTypeEnum dprRuleFieldType;

    /**
     * Only NotNull applies here, so an empty or blank description passes validation while a null
     * one fails.
     */
    @ApiModelProperty("（非空）规则字段描述")
    @NotNull(message = "规则字段描述")
    String dprRuleFieldDeclare;

    @ApiModelProperty("（非空）规则条件枚举")
    @NotNull(message = "规则条件枚举")
    DprRuleConditionEnum dprRuleCondition;

    /**
     * None of the value fields below carries a constraint, so any of them may arrive null.
     */
    @ApiModelProperty("规则值类型枚举")
    DprRuleValueTypeEnum dprRuleValueType;

    @ApiModelProperty("规则值")
    String dprRuleValue;

    @ApiModelProperty("规则值说明")
    String dprRuleValueDeclare;

    /**
     * Optional, and no constraint here ties it to the value type chosen above.
     */
    @ApiModelProperty("系统内置上下文枚举")
    DprSysInternallyEnum dprSysInternally;

    @ApiModelProperty("角色自定义选择组件枚举")
    DprRoleCustomAppEnum dprRoleCustomApp;

    /**
     * Boxed Float with no default, so it stays null unless the client sends an order.
     */
    @ApiModelProperty("排序")
    Float dprRuleGroupRuleOrder;

    /**
     * These getters repeat the field constraints, so a validator that checks getter properties
     * sees the same rules.
     */
    public @NotNull(message = "规则组id不能空") Long getDprRuleGroupId() {
        return dprRuleGroupId;
    }

    public @NotNull(message = "规则关系不能为空") DprRuleRelationEnum getDprRuleRelation() {
        return dprRuleRelation;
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

    public @NotNull DprRuleFieldTypeEnum getDprRuleFieldType() {
        return dprRuleFieldType;
    }

    public @NotNull(message = "规则字段描述") String getDprRuleFieldDeclare() {
        return dprRuleFieldDeclare;
    }

    public @NotNull(message = "规则条件枚举") DprRuleConditionEnum getDprRuleCondition() {
        return dprRuleCondition;
    }

    public DprRuleValueTypeEnum getDprRuleValueType() {
        return dprRuleValueType;
    }

    public String getDprRuleValue() {
        return dprRuleValue;
    }

    public String getDprRuleValueDeclare() {
        return dprRuleValueDeclare;
    }

    public DprSysInternallyEnum getDprSysInternally() {
        return dprSysInternally;
    }

    public DprRoleCustomAppEnum getDprRoleCustomApp() {
        return dprRoleCustomApp;
    }

    public Float getDprRuleGroupRuleOrder() {
        return dprRuleGroupRuleOrder;
    }

    /**
     * Builds the text through the getters, so unset fields appear as null, for example
     * dprRuleValue=null.
     */
    @Override
    public String toString() {
        return "SysDprRuleGroupRuleAddVO(" +
                "dprRuleGroupId=" + getDprRuleGroupId() +
                ", dprRuleRelation=" + getDprRuleRelation() +
                ", dprRuleName=" + getDprRuleName() +
                ", dprRuleDeclare=" + getDprRuleDeclare() +
                ", dprRuleField=" + getDprRuleField() +
                ", dprRuleFieldType=" + getDprRuleFieldType() +
                ", dprRuleFieldDeclare=" + getDprRuleFieldDeclare() +
                ", dprRuleCondition=" + getDprRuleCondition() +
                ", dprRuleValueType=" + getDprRuleValueType() +
                ", dprRuleValue=" + getDprRuleValue() +
                ", dprRuleValueDeclare=" + getDprRuleValueDeclare() +
                ", dprSysInternally=" + getDprSysInternally() +
                ", dprRoleCustomApp=" + getDprRoleCustomApp() +
                ", dprRuleGroupRuleOrder=" + getDprRuleGroupRuleOrder() +
                ")";
    }
}
