/*
 * Describes one organization tree for an employee: the tree's type, code, name and current
 * version, plus the employee's own organization node with its subordinate nodes.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.vo;

import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 功能说明：员工的组织树 vo
 */
@Data
public class EmpOrgTreeOrgVo {

    Long empId;

    Long buTreeId;

    @ApiModelProperty("组织树类型")
    private String buTreeType;

    @ApiModelProperty("组织树编码")
    private String buTreeCode;

    @ApiModelProperty("组织树名称")
    private String buTreeName;

    @ApiModelProperty("组织树当前版本")
    private String nowVersion;

    @ApiModelProperty("当前员工组织树下所在组织和下级组织")
    private OrgTreeNodeRespVO orgTreeNodeRespVO;

}
