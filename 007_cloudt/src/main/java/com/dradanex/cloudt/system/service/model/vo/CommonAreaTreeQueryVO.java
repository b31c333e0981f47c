/*
 * Query parameters for the administrative area tree: the parent given by ID or code, whether to
 * start from China when no parent is given, and whether to answer as a tree. All fields are
 * nullable wrappers.
 */
package com.dradanex.cloudt.system.service.model.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 行政区域树查询
 */
@ApiModel(description = "行政区域树查询")
@Data
public class CommonAreaTreeQueryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "上级ID，顶级为-1", position = 1)
    private Long pid;

    @ApiModelProperty(value = "上级编码", position = 2)
    private String pcode;

    @ApiModelProperty(value = "上级为空时是否从中国开始", position = 3)
    private Boolean cn;

    @ApiModelProperty(value = "是否返回树形结构，默认是", position = 4)
    private Boolean tree;
}
