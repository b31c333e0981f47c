/*
 * Carries one node of an organization (BU) tree to a remote caller, nesting child nodes of the
 * same type in treeNodes so a whole subtree travels as one object. Lombok @Data generates the
 * accessors, equals, hashCode and toString. Each Long identifier is written to JSON as a string
 * through ToStringSerializer, which keeps values above 2^53 exact for JavaScript clients.
 */
package com.dradanex.cloudt.support.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.dradanex.cloudt.support.RemoteTreeNode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description 组织树明细反参
 */
@Data
@ApiModel(description = "组织树明细反参")
public class OrgBuTreeDRemoteVO implements RemoteTreeNode<OrgBuTreeDRemoteVO> {

    private static final long serialVersionUID = -2430881546380008411L;

    /**
     * 组织树明细ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("组织ID")
    private Long id;

    /**
     *组织树ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("组织树ID")
    private Long buTreeId;

    /**
     *BU组织ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("BU组织名称")
    private Long buId;

    /**
     *组织编号
     */
    @ApiModelProperty("BU组织编号")
    private String buCode;

    /**
     *组织名称
     */
    @ApiModelProperty("BU组织名称")
    private String buName;

    /**
     *组织简称
     */
    @ApiModelProperty("BU组织简称")
    private String buAbbr;

    /**
     *组织类型 [UDC]ORG:BU_TYPE
     */
    @ApiModelProperty("组织类型 [UDC]ORG:BU_TYPE")
    @SysCode(sys = "ORG", mod = "BU_TYPE")
    private String buType;

    private String buTypeName;

    /**
     *组织状态 [UDC]ORG:BU_STATUS
     */
    @ApiModelProperty("组织状态 [UDC]ORG:BU_STATUS")
    @SysCode(sys = "ORG", mod = "BU_STATUS")
    private String buStatus;

    /**
     * Paired with buStatus and its ORG:BU_STATUS code list; like buTypeName, it carries no
     * annotation.
     */
    private String buStatusName;

    /**
     *上级ID
     */
    @JsonSerialize(using= ToStringSerializer.class)
    @ApiModelProperty("上级ID")
    private Long pid;

    /**
     *级别
     */
    @ApiModelProperty("级别")
    private Integer level;

    /**
     *排序序号
     */
    @ApiModelProperty("排序序号")
    private Integer sortNo;

    /**
     *是否末尾节点
     */
    @ApiModelProperty("是否末尾节点")
    private Boolean isLeaf;

    /**
     * 商品品类下级
     */
    @ApiModelProperty("商品品类下级")
    private List<OrgBuTreeDRemoteVO> treeNodes;

}
