/*
 * Adds a node type, a tree depth and an icon to the generic tree node it extends, passing itself
 * as the type argument of TreeRespParam.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @description: 自定义菜单树节点
 */
@ApiModel(description = "自定义菜单树节点")
public class CustomMenuTreeRespVO extends TreeRespParam<CustomMenuTreeRespVO> {
    private static final long serialVersionUID = -634476709827516304L;

    @ApiModelProperty(value = "节点类型", position = 21)
    private String nodeType;
    /**
     * Depth is stored as set by the caller; this class neither computes it nor checks it against
     * the tree.
     */
    @ApiModelProperty(value = "树深度", position = 22)
    private Integer depth;
    @ApiModelProperty(value = "图标", position = 23)
    private String icon;

    public String getNodeType() {
        return nodeType;
    }

    public Integer getDepth() {
        return depth;
    }

    public String getIcon() {
        return icon;
    }

    public void setNodeType(final String nodeType) {
        this.nodeType = nodeType;
    }

    public void setDepth(final Integer depth) {
        this.depth = depth;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }
}
