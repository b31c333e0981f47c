/*
 * Holds one rule condition and its value as plain strings, each paired with a display name or
 * description; Lombok @Data generates accessors, equals and hashCode.
 */
package com.dradanex.cloudt.system.service.model.bo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 规则条件及规则值
 */
@Data
public class DprRuleValueSysInternallyBo {
    /**
     * Fields have no access modifier, so classes in this package can also read them directly.
     */
    @ApiModelProperty(value = "规则关系（and-or）")
    String dprRuleRelation;

    /**
     * No ApiModelProperty here, so Swagger shows this field without a description.
     */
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

    @ApiModelProperty(value = "规则值编码")
    String dprRuleValueCode;

}
