/*
 * Result of matching administrative areas by name: it echoes the query names, flags whether they
 * matched, and returns the name and code found at each level.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 按名称匹配的行政区域
 */
@Data
@ApiModel(description = "按名称匹配的行政区域")
public class SysAreaNamesRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("查询参数")
    private List<String> param;

    @ApiModelProperty("是否匹配")
    private Boolean matched;

    @ApiModelProperty("各级区域名称")
    private List<String> names;

    @ApiModelProperty("各级区域编码")
    private List<String> codes;
}
