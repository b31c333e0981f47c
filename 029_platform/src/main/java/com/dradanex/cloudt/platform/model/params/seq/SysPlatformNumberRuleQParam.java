/*
 * Holds optional filters for listing numbering rules by app code, rule code and rule name.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("发号器规则查询条件对象")
@Data
@EqualsAndHashCode(callSuper = true)
public class SysPlatformNumberRuleQParam extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 654231291752279802L;

    @ApiModelProperty("应用编码")
    private String appCode;

    @ApiModelProperty("发号器规则编码")
    String ruleCode;

    @ApiModelProperty("发号器规则名称")
    String ruleName;
}
