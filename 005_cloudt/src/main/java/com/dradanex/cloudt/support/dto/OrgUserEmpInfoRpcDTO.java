/*
 * Flattened view of a user's employee record with its organization and company, each given by id
 * and name. Unlike OrgUserEmpBuDTO, it has no organization code but adds the company.
 */
package com.dradanex.cloudt.support.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户的员工信息
 */
@Data
@ApiModel(description = "用户的员工信息")
public class OrgUserEmpInfoRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("员工ID")
    private Long empId;

    @ApiModelProperty("员工编号")
    private String empCode;

    @ApiModelProperty("员工姓名")
    private String empName;

    @ApiModelProperty("组织ID")
    private Long buId;

    @ApiModelProperty("组织名称")
    private String buName;

    @ApiModelProperty("公司ID")
    private Long ouId;

    @ApiModelProperty("公司名称")
    private String ouName;
}
