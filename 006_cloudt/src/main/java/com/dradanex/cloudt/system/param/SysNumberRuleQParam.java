/*
 * Filter for searching number-generator rules by code, name and class, with ordering from
 * AbstractOrderQueryParam. Equals and hashCode also include the superclass fields.
 */
package com.dradanex.cloudt.system.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "发号器规则查询条件对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class SysNumberRuleQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 654231291752279802L;

    @ApiModelProperty(value = "发号器规则编码")
    String ruleCode;
    @ApiModelProperty(value = "发号器规则名称")
    String ruleName;
    @ApiModelProperty(value = "发号器规则分类")
    String ruleClass;

}
