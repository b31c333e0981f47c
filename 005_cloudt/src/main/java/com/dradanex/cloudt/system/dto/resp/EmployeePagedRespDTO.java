/*
 * Employee under an organization-tree node, in a serializable Lombok bean. It holds the employee's
 * ids, code, login account and a single full name, plus the organization's id, code and name.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 组织树节点下的员工
 */
@Data
@ApiModel(description = "组织树节点下的员工")
public class EmployeePagedRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long id;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("员工编号")
    private String code;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("姓名")
    private String fullName;

    /**
     * buId, buCode and buName describe the one organization attached to this employee row.
     */
    @ApiModelProperty("组织ID")
    private Long buId;

    @ApiModelProperty("组织编码")
    private String buCode;

    @ApiModelProperty("组织名称")
    private String buName;
}
