/*
 * Serializable view of an organization tree header with its detail nodes nested as a list, so one
 * object returns both the tree and its structure.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.vo;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OrgBuTreeAndTreeDVO implements Serializable {

	/**
	 * Fixed so Java serialization stays compatible when fields change.
	 */
	private static final long serialVersionUID = -8495687191684334889L;
	
    /**
     * Written as a JSON string so JavaScript clients do not lose precision on large IDs.
     */
    @ApiModelProperty(value = "ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "组织树类型")
    @SysCode(sys = "yst-supp",mod = "BUTREE_TYPE")
    private String buTreeType;
    private String buTreeTypeName;


    @ApiModelProperty(value = "组织树编号")
    private String buTreeCode;

    @ApiModelProperty(value = "组织树名称")
    private String buTreeName;

    @ApiModelProperty(value = "版本说明")
    private String versionInstruction;

    @ApiModelProperty(value = "组织树明细树形结构")
    private List<OrgBuTreeDVO> orgBuTreeDVOList;


}
