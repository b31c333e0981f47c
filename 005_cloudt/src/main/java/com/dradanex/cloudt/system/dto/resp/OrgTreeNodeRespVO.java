/*
 * Org tree node that adds node type, data type and translation fields to the generic
 * TreeRespParam. The class passes itself as the type argument, so its children are nodes of this
 * same class, and equals and hashCode include the inherited fields.
 */
package com.dradanex.cloudt.system.dto.resp;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 组织树节点
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "组织树节点")
public class OrgTreeNodeRespVO extends TreeRespParam<OrgTreeNodeRespVO> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("节点类型")
    private String nodeType;

    @ApiModelProperty("节点类型名称")
    private String nodeTypeName;

    @ApiModelProperty("数据类型，组织为组织类型")
    private String dataType;

    @ApiModelProperty("多语言信息")
    private String langJson;
}
