/*
 * One export column: the field to read and the title to show. It can be built empty or as new
 * ExportColumnParam("name", "Name").
 */
package com.dradanex.cloudt.common.base.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 导出列
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "导出列")
public class ExportColumnParam implements Serializable {
    private static final long serialVersionUID = 3409566725627372045L;

    @ApiModelProperty(value = "字段名称", required = true)
    private String field;

    @ApiModelProperty(value = "字段显示名称", required = true)
    private String title;
}
