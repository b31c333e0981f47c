/*
 * Carries one organization node of a tree, identified by tree ID, organization ID and code,
 * together with its employees.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.vo;

import com.dradanex.cloudt.system.model.vo.resp.org.EmployeePagedRespVO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 功能说明：根据组织ID批量查询该节点的所有员工 才能Vo
 */
@Data
public class BuTreeNodeEmployeeVO {

    @ApiModelProperty("组织树ID")
    private Long buTreeId;

    @ApiModelProperty("组织ID")
    private Long buId;

    @ApiModelProperty("组织编号")
    private String buCode;

    /**
     * Holds EmployeePagedRespVO entries for this organization node.
     */
    private List<EmployeePagedRespVO> sysEmployeeDO;
}
