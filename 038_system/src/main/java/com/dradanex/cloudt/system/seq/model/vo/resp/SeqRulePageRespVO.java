/*
 * One row of the paged numbering-rule list, mapped from SysPlatformNumberRuleDO by
 * SeqRuleConvert.do2MngRespVO. It carries no detail rows, only the rule's identity, stored sample
 * code, enabled flag and audit times.
 */
package com.dradanex.cloudt.system.seq.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 发号规则分页记录
 */
@Data
@ApiModel(description = "发号规则分页记录")
public class SeqRulePageRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "规则编号", position = 2)
    private String ruleCode;

    @ApiModelProperty(value = "规则名称", position = 3)
    private String ruleName;

    /**
     * This is the value stored on the rule row. SeqRuleMngServiceImpl.getSample computes a fresh
     * sample separately.
     */
    @ApiModelProperty(value = "取号示例", position = 4)
    private String sampleCode;

    @ApiModelProperty(value = "是否启用", position = 5)
    private Boolean enabled;

    @ApiModelProperty(value = "创建时间", position = 6)
    private LocalDateTime createTime;

    @ApiModelProperty(value = "修改时间", position = 7)
    private LocalDateTime modifyTime;
}
