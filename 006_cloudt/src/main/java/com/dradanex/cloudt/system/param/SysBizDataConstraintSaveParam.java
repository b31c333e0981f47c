/*
 * Holds one data-permission constraint to save: a metadata column, a comparison operator given by
 * both code and name, and the values to compare against. Chained setters return this, so several
 * fields can be set in one expression.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

@ApiModel(value = "业务数据权限约束", description = "业务数据权限约束")
@Data
@Accessors(chain = true)
public class SysBizDataConstraintSaveParam implements Serializable {
    private static final long serialVersionUID = -830773853843844936L;

    @ApiModelProperty(value = "元数据列的记录ID")
    private Long metaColumnId;

    @ApiModelProperty(value = "比较符编码")
    private String compareOpCode;

    @ApiModelProperty(value = "比较符名称")
    private String compareOpName;

    /**
     * Several values share one string, so the three values A, B and C arrive as "A,B,C".
     */
    @ApiModelProperty(value = "约束值, 多值采用逗号分隔")
    private String constraintValues;
}
