/*
 * Carries one row joining a user account to a role together with that user's employee, company and
 * bu ids, codes and names. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString for every field.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysUserFlowRoleVO implements Serializable {

    private static final long serialVersionUID = 2550082155696670245L;

    /**
     * ToStringSerializer makes Jackson write this Long as a JSON string, so ids above 2^53 reach
     * JavaScript clients without rounding; the same applies to roleId, empId, ouId and buId.
     */
    @ApiModelProperty(value = "记录唯一ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long userId;

    @ApiModelProperty(value = "用户账号名称")
    private String username;

    @ApiModelProperty(value = "用户姓氏")
    private String lastName;

    @ApiModelProperty(value = "用户名称")
    private String firstName;

    @ApiModelProperty(value = "用户手机号码")
    private String mobile;

    @ApiModelProperty(value = "用户邮箱地址")
    private String email;

    @ApiModelProperty(value = "角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long roleId;

    @ApiModelProperty(value = "角色代码")
    private String roleCode;

    @ApiModelProperty(value = "角色名称")
    private String roleName;

    @ApiModelProperty(value = "员工ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long empId;

    @ApiModelProperty(value = "员工代码")
    private String empCode;

    @ApiModelProperty(value = "员工名称")
    private String empName;

    /**
     * ouId, ouCode and ouName describe the company side of the row, and the bu fields below follow
     * the same id, code and name pattern.
     */
    @ApiModelProperty(value = "公司ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long ouId;

    @ApiModelProperty(value = "公司代码")
    private String ouCode;

    @ApiModelProperty(value = "公司名称")
    private String ouName;

    @ApiModelProperty(value = "buID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long buId;

    @ApiModelProperty(value = "bu代码")
    private String buCode;

    @ApiModelProperty(value = "bu名称")
    private String buName;


}
