/*
 * Carries one custom row-level data-permission rule submitted for saving: the field it tests, the
 * condition, how the compared value is obtained, and the value itself. Lombok's @Data generates
 * accessors, equals, hashCode and toString. The Swagger annotations only describe the properties
 * in the API docs.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@ApiModel(description = "数据权限-行规则保存信息")
@Data
public class SysDprApiCustomRuleSaveVO implements Serializable{
    private static final long serialVersionUID = 8243240619082255892L;

    @ApiModelProperty(value = "规则分组", position = 1)
    private String ruleGroup;

    @ApiModelProperty(value = "规则名称", position = 2, required = true)
    private String dprRuleName;

    @ApiModelProperty(value = "规则字段", position = 3, required = true)
    private String dprRuleField;

    @ApiModelProperty(value = "规则条件", position = 4, required = true)
    private DprRuleConditionEnum dprRuleCondition;

    /**
     * Of the properties marked required in the docs, Bean Validation checks only this one and the
     * rule value. The required flag on the others changes the API description but rejects nothing.
     */
    @ApiModelProperty(value = "取值方式", position = 5, required = true)
    @NotNull(message = "取值方式不能为空")
    private DprRuleValueTypeEnum dprRuleValueType;

    @ApiModelProperty(value = "数据集类型", position = 6)
    private String dataSet;

    /**
     * NotBlank rejects null, an empty string and text made only of whitespace, such as three
     * spaces.
     */
    @ApiModelProperty(value = "规则值", position = 7, required = true)
    @NotBlank(message = "规则值不能为空")
    private String dprRuleValue;

    @ApiModelProperty(value = "规则值名称", position = 8)
    private String dprRuleValueName;

    @ApiModelProperty(value = "规则描述", position = 11)
    private String dprRuleDeclare;

    @ApiModelProperty(value = "特用字段1", position = 21)
    private String bs1;

    @ApiModelProperty(value = "特用字段2", position = 22)
    private String bs2;

    @ApiModelProperty(value = "特用字段3", position = 23)
    private String bs3;
}
