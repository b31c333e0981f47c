/*
 * Request body for creating or changing a number-generator rule; only the app code and the rule
 * code are required.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 发号器规则新增与修改
 */
@ApiModel("发号器规则新增")
@Data
public class SysPlatformNumberRuleAddParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Left null when creating a rule.
     */
    @ApiModelProperty("规则ID，修改时必填")
    private Long id;

    @NotBlank(message = "应用编码为空")
    @ApiModelProperty("应用编码")
    private String appCode;

    @NotBlank(message = "规则编码为空")
    @ApiModelProperty("规则编码")
    private String ruleCode;

    @ApiModelProperty("规则名称")
    private String ruleName;

    @ApiModelProperty("取号示例")
    private String sampleCode;

    @ApiModelProperty("是否启用")
    private Boolean enabled;

    @ApiModelProperty("备注")
    private String remark;
}
