/*
 * Holds one custom Dpr rule as request input: a field, a condition, a value type and a value, plus
 * descriptive and extra text columns. Lombok's @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.service.model.bo;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class SysDprApiCustomRuleSaveBO {

    private String  dprRuleName;
    private String 	dprRuleField;
    private DprRuleConditionEnum 	dprRuleCondition;
    /**
     * Only the value type and the value are constrained, so the name, field and condition may be
     * null when validation runs.
     */
    @NotNull
    private DprRuleValueTypeEnum 			dprRuleValueType;
    private String 	dataSet;
    @NotBlank
    private String 	dprRuleValue;
    private String  dprRuleValueName;
    private String  dprRuleDeclare;
    private String 	bs1;
    private String 	bs2;
    private String 	bs3;

}
