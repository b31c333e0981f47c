/*
 * Generic tree node with key, title and value strings and a recursive children list, so a whole
 * tree serializes as nested nodes.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 树形结构节点
 */
@Data
@ApiModel(description = "树形结构节点")
public class AntTreeNode implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("节点标识")
    private String key;

    @ApiModelProperty("节点名称")
    private String title;

    @ApiModelProperty("节点值")
    private String value;

    @ApiModelProperty("子节点")
    private List<AntTreeNode> children;
}
