/*
 * Holds the employee and organization binding of one user account as a serializable Lombok data
 * object: the bound employee with its code path and descendant IDs, the organization tree chosen
 * for data-permission filtering, the bound organizations with their paths and descendant IDs, and
 * the head company's code and name.
 */
package com.dradanex.cloudt.security.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 与用户对应员工的组织信息
 *
 */
@ApiModel("用户员工绑定信息")
@Data
public class SecurityOrgUserEmpBuDTO implements Serializable {
    private static final long serialVersionUID = -943734972120821262L;

    @ApiModelProperty("用户账号ID")
    private Long userId;

    @ApiModelProperty("绑定的员工ID")
    private Long empId;

    @ApiModelProperty("绑定的员工的编号路径")
    private String empCodePath;

    @ApiModelProperty("自己和所有子员工ID列表")
    private List<Long> childEmpIds;

    @ApiModelProperty("员工绑定的，指定用来做数据权限过滤的组织树ID")
    private Long empBuTreeId;

    @ApiModelProperty("员工绑定的组织ID")
    private List<Long> empBuIds;

    @ApiModelProperty("员工绑定的组织的路径")
    private List<String> empBuCodePath;

    @ApiModelProperty("员工绑定的组织ID和所有子组织ID列表")
    private List<Long> childEmpBuIds;

    @ApiModelProperty("员工所属总公司编码")
    private String topBuCode;

    @ApiModelProperty("员工所属总公司名称")
    private String topBuName;
}
