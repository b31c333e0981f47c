/*
 * Carries the fields for adding an org-tree detail node: the tree, the BU it refers to, the node's
 * own ID, its parent node and its level. Every ID is a String here, and no field is validated, so
 * any of them may arrive null.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @className: OrgBuTreeDSaveParam
 * @description: 组织树明细新增参数
 */
@Data
@ApiModel(description ="组织树明细新增参数")
public class OrgBuTreeDSaveParam implements Serializable {

    /**
     * Fixed serialization version, so serialized forms stay readable while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = -1810368763496196877L;

    /**
     * 组织树ID
     */
    @ApiModelProperty(value = "组织树ID")
    private String buTreeId;

    /**
     * BU组织ID
     */
    @ApiModelProperty(value = "BU组织ID")
    private String buId;

    /**
     * BU组织编号
     */
    @ApiModelProperty(value = "BU组织编号")
    private String buCode;


    /**
     * 组织树节点上级ID
     */
    @ApiModelProperty(value = "组织树节点上级ID")
    private String pid;

    /**
     * 组织树节点ID
     */
    @ApiModelProperty(value = "组织树节点ID")
    private String buTreeDId;

    /**
     * 级别
     */
    @ApiModelProperty(value = "级别")
    private Integer level;

}
