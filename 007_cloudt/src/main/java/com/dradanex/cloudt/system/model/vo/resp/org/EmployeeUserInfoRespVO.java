/*
 * Returns an employee together with its login account: employee ID and number, user ID and login
 * name, and the full name, email and mobile. Unlike the list and paged employee views, fullName
 * here is a plain stored field with no fallback to name parts.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工及其账号的信息
 */
@ApiModel(description = "员工账号信息")
@Data
public class EmployeeUserInfoRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "员工ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "员工编号", position = 2)
    private String code;

    @ApiModelProperty(value = "用户ID", position = 3)
    private Long userId;

    @ApiModelProperty(value = "登录号", position = 4)
    private String username;

    @ApiModelProperty(value = "姓名", position = 5)
    private String fullName;

    @ApiModelProperty(value = "邮箱", position = 6)
    private String email;

    @ApiModelProperty(value = "手机号", position = 7)
    private String mobile;
}
