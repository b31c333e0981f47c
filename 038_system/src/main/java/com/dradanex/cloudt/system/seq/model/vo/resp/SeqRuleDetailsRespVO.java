/*
 * Full view of one numbering rule, returned by SeqRuleMngServiceImpl.get. The rule's own fields
 * come from SeqRuleConvert.do2DetailRespVO. detailsList is filled afterwards from the rule's
 * detail rows, and each row gets a number type name looked up from SysNumType.
 */
package com.dradanex.cloudt.system.seq.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 发号规则详情
 */
@Data
@ApiModel(description = "发号规则详情")
public class SeqRuleDetailsRespVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "应用编号", position = 2)
    private String appCode;

    @ApiModelProperty(value = "规则编号", position = 3)
    private String ruleCode;

    @ApiModelProperty(value = "规则名称", position = 4)
    private String ruleName;

    @ApiModelProperty(value = "取号示例", position = 5)
    private String sampleCode;

    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;

    @ApiModelProperty(value = "备注", position = 7)
    private String remark;

    /**
     * get always sets this list and leaves it empty when the rule has no detail rows. A record's
     * numberTypeName is null when SysNumType does not know its type code.
     */
    @ApiModelProperty(value = "规则明细", position = 8)
    private List<SeqRuleDetailRecordRespVO> detailsList;
}
