/*
 * Describes a single organization tree header, with its detail rows attached as a list of
 * OrgBuTreeDRemoteVO nodes that may each nest further children.
 */
package com.dradanex.cloudt.support.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "组织树单条记录详细参数")
@Data
public class OrgBuTreeRemoteDetailVO implements Serializable {

    private static final long serialVersionUID = 7559981506900401417L;

    @ApiModelProperty("组织树id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;
    @ApiModelProperty("组织树类型")
    private String buTreeType;
    @ApiModelProperty("组织树状态")
    @SysCode(sys = "ORG", mod = "BUTREE_STATUS")
    private String buTreeStatus;
    /**
     * Paired with buTreeStatus, which holds the ORG:BUTREE_STATUS code; this field has no
     * annotation.
     */
    private String buTreeStatusName;
    @ApiModelProperty("组织树编号")
    private String buTreeCode;
    @ApiModelProperty("组织树名称")
    private String buTreeName;
    @ApiModelProperty("组织树版本")
    private String buTreeVersion;
    @ApiModelProperty("组织树当前版本")
    private String nowVersion;
    /**
     * Holds only the top-level nodes; deeper levels hang off each node's treeNodes, so visiting
     * every row needs recursion.
     */
    @ApiModelProperty("组织树明细树形结构")
    private List<OrgBuTreeDRemoteVO> orgBuTreeDVOList;


}
