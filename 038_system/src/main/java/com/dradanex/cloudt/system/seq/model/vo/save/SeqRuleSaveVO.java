/*
 * Holds a numbering rule and its detail entries for a save request; validation needs a non-blank
 * ruleName and at least one detail entry.
 */
package com.dradanex.cloudt.system.seq.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

@Data
@ApiModel(description = "发号规则")
public class SeqRuleSaveVO implements Serializable {

    private static final long serialVersionUID = 3187693094267528754L;

    @ApiModelProperty(value = "规则名称", position = 2, required = true)
    @NotBlank(message = "规则名称为空")
    private String ruleName;

    @ApiModelProperty(value = "取号示例", position = 3)
    private String sampleCode;

    /**
     * Boxed Boolean, so an omitted value arrives as null rather than false.
     */
    @ApiModelProperty(value = "是否启用", position = 4)
    private Boolean enabled;

    @ApiModelProperty(value = "备注", position = 5)
    private String remark;

    @ApiModelProperty(value = "规则明细", position = 6, required = true)
    @NotEmpty(message = "规则明细为空")
    @Valid
    private List<SeqRuleDetailSaveVO> detailsList;
}
