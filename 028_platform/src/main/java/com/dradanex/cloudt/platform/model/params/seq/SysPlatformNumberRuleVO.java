/*
 * Rule view returned to callers: the rule's header fields, its creation time, and its list of
 * detail entries.
 */
package com.dradanex.cloudt.platform.model.params.seq;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

/**
 * 发号器规则
 */
@ApiModel("发号器规则")
@Data
public class SysPlatformNumberRuleVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    @ApiModelProperty("应用编码")
    private String appCode;
    @ApiModelProperty("规则编码")
    private String ruleCode;
    @ApiModelProperty("规则名称")
    private String ruleName;
    @ApiModelProperty("取号示例")
    private String sampleCode;
    @ApiModelProperty("是否启用")
    private Boolean enabled;
    private String remark;
    private LocalDateTime createTime;
    /**
     * Null or empty when the rule has no details or they were not loaded.
     */
    @ApiModelProperty("规则明细")
    private List<SysPlatformNumberRuleDtlVO> ruleDtlList;
}
