/*
 * Request body for the paged list of numbering rules, read by SeqRuleRepoProc.pageMng. A blank
 * field adds no condition, appCode must match exactly, and ruleCode and ruleName are matched with
 * like. Paging comes from the inherited page request.
 */
package com.dradanex.cloudt.system.seq.model.vo.query;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发号规则分页查询
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(description = "发号规则分页查询")
public class SeqRulePageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "应用编码", position = 1)
    private String appCode;

    @ApiModelProperty(value = "规则编号", position = 2)
    private String ruleCode;

    @ApiModelProperty(value = "规则名称", position = 3)
    private String ruleName;
}
