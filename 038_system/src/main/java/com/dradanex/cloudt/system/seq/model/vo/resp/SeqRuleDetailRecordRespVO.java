/*
 * Serializable response record for one detail line of a numbering rule, exposing its type code,
 * pattern, sequence-number width and order for API documentation and transfer.
 */
package com.dradanex.cloudt.system.seq.model.vo.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 规则明细VO
 *
 */
@Data
@ApiModel(description = "发号规则明细")
public class SeqRuleDetailRecordRespVO implements Serializable {
    private static final long serialVersionUID = -2324528889607472747L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "取号类型", position = 2)
    private String numberType;
    /**
     * Display label for numberType, sharing its description and position; the shown converter
     * never fills it.
     */
    @ApiModelProperty(value = "取号类型", position = 2)
    private String numberTypeName;

    @ApiModelProperty(value = "取号模式", position = 3)
    private String numberPattern;

    @ApiModelProperty(value = "自增序号宽度", position = 4)
    private Integer nnLen;

    @ApiModelProperty(value = "顺序号", position = 5)
    private Integer seq;

}
