/*
 * One role of an attendance employee, linking the employee and user ids to a role id, code and
 * name.
 */
package com.dradanex.cloudt.system.dto.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 考勤员工角色
 */
@Data
@ApiModel(description = "考勤员工角色")
public class ClockInRoleRespDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long employeeId;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("角色ID")
    private Long roleId;

    @ApiModelProperty("角色编码")
    private String roleCode;

    @ApiModelProperty("角色名称")
    private String roleName;
}
