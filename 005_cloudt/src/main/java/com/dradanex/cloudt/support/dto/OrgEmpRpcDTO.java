/*
 * Serializable Lombok bean describing one employee. userId holds the id of the user account tied
 * to that employee, and it may be null because it is boxed.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工信息
 */
@Data
@ApiModel(description = "员工信息")
public class OrgEmpRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("员工ID")
    private Long id;

    @ApiModelProperty("员工编号")
    private String empCode;

    @ApiModelProperty("员工姓名")
    private String empName;

    @ApiModelProperty("员工类型")
    private String empType;

    @ApiModelProperty("用户ID")
    private Long userId;
}
