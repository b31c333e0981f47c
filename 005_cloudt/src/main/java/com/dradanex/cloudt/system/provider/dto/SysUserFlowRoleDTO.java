/*
 * Pairs a user id with one flow role, carrying the role's id, code and name together in a flat,
 * serializable object.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户的流程角色
 */
@Data
@ApiModel(description = "用户的流程角色")
public class SysUserFlowRoleDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("流程角色ID")
    private Long flowRoleId;

    @ApiModelProperty("流程角色编码")
    private String flowRoleCode;

    @ApiModelProperty("流程角色名称")
    private String flowRoleName;
}
