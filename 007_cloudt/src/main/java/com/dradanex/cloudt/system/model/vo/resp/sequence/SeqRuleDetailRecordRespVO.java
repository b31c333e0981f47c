/*
 * Carries one detail row of a numbering rule back to API callers. Lombok's @Data generates
 * accessors, equals, hashCode and toString, and the Swagger position values set field order in the
 * generated API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.sequence;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "发号规则明细")
@Data
public class SeqRuleDetailRecordRespVO implements Serializable {

    private static final long serialVersionUID = -2324528889607472747L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "取号类型", position = 2)
    private String numberType;

    @ApiModelProperty(value = "取号类型", position = 2)
    private String numberTypeName;

    @ApiModelProperty(value = "取号模式", position = 3)
    private String numberPattern;

    /**
     * Width of the auto-incrementing counter within a generated number, per its API label. As an
     * Integer it may be null when unset.
     */
    @ApiModelProperty(value = "自增序号宽度", position = 4)
    private Integer nnLen;

    /**
     * Order of this row among the rule's detail rows, per its API label.
     */
    @ApiModelProperty(value = "顺序号", position = 5)
    private Integer seq;
}
