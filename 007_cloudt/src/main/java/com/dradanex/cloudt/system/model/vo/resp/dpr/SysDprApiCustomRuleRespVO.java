/*
 * Response object for one row rule of data permission, sent to API clients as a serializable bean
 * with Swagger metadata. Lombok's @Data generates the accessors, except the two hand-written name
 * getters, which fall back to the matching enum's description when no name has been set.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据权限-行规则返回信息
 **/
@Data
@ApiModel(description = "数据权限-行规则返回信息")
public class SysDprApiCustomRuleRespVO implements Serializable {

    private static final long serialVersionUID = -1068267441934803895L;
    /**
     * 主键
     */
    @ApiModelProperty(value = "规则ID", position = 1)
    private Long id;
    /**
     * 规则分组
     */
    @ApiModelProperty(value = "规则分组", position = 1)
    private String ruleGroup;
    /**
     * 规则名称
     */
    @ApiModelProperty(value = "规则名称", position = 2)
    private String dprRuleName;
    /**
     * 规则字段
     */
    @ApiModelProperty(value = "规则字段", position = 3)
    private String dprRuleField;
    /**
     * 规则条件
     */
    @ApiModelProperty(value = "规则条件", position = 4)
    private DprRuleConditionEnum dprRuleCondition;

    private String dprRuleConditionName;

    /**
     * Lombok does not generate this getter because one is declared here. Any non-null name that
     * was set wins over the enum. Otherwise the condition's description is returned, and if both
     * are null the result is null.
     */
    public String getDprRuleConditionName() {
        if (dprRuleConditionName == null && dprRuleCondition != null) {
            return dprRuleCondition.getValueDescription();
        }
        return dprRuleConditionName;
    }

    /**
     * 取值方式
     */
    @ApiModelProperty(value = "取值方式", position = 5)
    private DprRuleValueTypeEnum dprRuleValueType;

    private String dprRuleValueTypeName;

    /**
     * Same fallback order as the condition name: the set name first, then the value type's
     * description, then null.
     */
    public String getDprRuleValueTypeName() {
        if (dprRuleValueTypeName == null && dprRuleValueType != null) {
            return dprRuleValueType.getValueDescription();
        }
        return dprRuleValueTypeName;
    }

    /**
     * 数据集
     */
    @ApiModelProperty(value = "数据集类型", position = 6)
    private String dataSet;
    /**
     * 规则值
     */
    @ApiModelProperty(value = "规则值", position = 7)
    private String dprRuleValue;

    /**
     * Unlike the two names above, this has no fallback getter, so it stays null unless a setter
     * fills it.
     */
    private String dprRuleValueName;

    /**
     * 规则描述
     */
    @ApiModelProperty(value = "规则描述", position = 8)
    private String dprRuleDeclare;

    /**
     * 特用字段1
     */
    @ApiModelProperty(value = "特用字段1", position = 11)
    private String bs1;
    /**
     * 特用字段2
     */
    @ApiModelProperty(value = "特用字段2", position = 12)
    private String bs2;
    /**
     * 特用字段3
     */
    @ApiModelProperty(value = "特用字段3", position = 13)
    private String bs3;

}
