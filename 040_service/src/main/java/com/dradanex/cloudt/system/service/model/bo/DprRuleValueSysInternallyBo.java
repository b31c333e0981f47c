/*
 * Holds one data-permission rule row, made of a relation, a field, a condition and a value, each
 * next to its display name or description. Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.dradanex.cloudt.system.service.model.bo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * No field is final, so the constructor Lombok generates takes no arguments and every field starts
 * as null.
 */
@Data
public class DprRuleValueSysInternallyBo {

    @ApiModelProperty(value = "规则关系（and-or）")
    String dprRuleRelation;

    String dprRuleRelationName;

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

    @ApiModelProperty(value = "规则值")
    String dprRuleValue;

    @ApiModelProperty(value = "规则值说明")
    String dprRuleValueDeclare;

}
