/*
 * Carries one data-permission rule belonging to a rule group, with tenant and organisation
 * ownership ids. Lombok's @Data generates its getters, setters, equals, hashCode and toString, and
 * the Swagger annotations label each field in the API docs.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class SysDprRoleApiRuleGroupRuleDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible as long as the value stays
     * unchanged.
     */
    private static final long serialVersionUID = 962273096140553303L;

    private Long id;

    private Long tenantId;

    private Long belongOrgId;

    private Long tenantOrgId;

    @ApiModelProperty(value = "规则组id")
    Long dprRuleGroupId;

    /**
     * Says how this rule combines with the others, documented as and or or.
     */
    @ApiModelProperty(value = "规则关系（and-or）")
    String dprRuleRelation;

    @ApiModelProperty(value = "规则名称")
    String dprRuleName;

    @ApiModelProperty(value = "规则描述")
    String dprRuleDeclare;

    @ApiModelProperty(value = "规则字段")
    String dprRuleField;

    @ApiModelProperty(value = "规则字段类型")
    String dprRuleFieldType;

    @ApiModelProperty(value = "规则条件类型名称")
    String dprRuleFieldTypeName;

    @ApiModelProperty(value = "规则字段描述")
    String dprRuleFieldDeclare;

    @ApiModelProperty(value = "规则条件类型")
    String dprRuleCondition;

    @ApiModelProperty(value = "规则条件类型名称")
    String dprRuleConditionName;

    @ApiModelProperty(value = "规则值类型")
    String dprRuleValueType;

    @ApiModelProperty(value = "规则值类型名称")
    String dprRuleValueTypeName;

    /**
     * Per its label, this holds the user's own value when the value type is custom.
     */
    @ApiModelProperty(value = "规则值-如果是自定义是自定义值")
    String dprRuleValue;

    @ApiModelProperty(value = "规则值说明")
    String dprRuleValueDeclare;

    @ApiModelProperty(value = "系统上下文内置类型枚举")
    String dprSysInternally;

    @ApiModelProperty(value = "系统上下文内置类型名称")
    String dprSysInternallyName;

    @ApiModelProperty(value = "角色自定义选择组件")
    String dprRoleCustomApp;

    @ApiModelProperty(value = "角色自定义选择组件名称")
    String dprRoleCustomAppName;

    /**
     * This is a boxed Float, so it can be null when no order is set.
     */
    @ApiModelProperty(value = "排序")
    Float dprRuleGroupRuleOrder;
}
