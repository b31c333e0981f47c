/*
 * Carries one detail entry of a numbering rule in a save request. Bean Validation rejects a blank
 * numberType or numberPattern, while nnLen and seq are optional Integers that may be null.
 */
package com.dradanex.cloudt.system.seq.model.vo.save;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 用途描述： 发号规则明细
 *
 */
@Data
@ApiModel(description = "发号规则明细")
public class SeqRuleDetailSaveVO implements Serializable {

    private static final long serialVersionUID = -2324528889607472747L;

    @ApiModelProperty(value = "取号类型", position = 1, required = true)
    @NotBlank(message = "取号类型为空")
    private String numberType;

    @ApiModelProperty(value = "取号模式", position = 2, required = true)
    @NotBlank(message = "取号模式为空")
    private String numberPattern;

    /**
     * No constraint is declared, so a missing width passes validation as null.
     */
    @ApiModelProperty(value = "自增序号宽度", position = 3)
    private Integer nnLen;

    @ApiModelProperty(value = "顺序号", position = 4)
    private Integer seq;
}
