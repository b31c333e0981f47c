/*
 * Returns one employee for a list view: employee and user IDs, employee number, duty, login name,
 * surname and given name, work email, office phone, mobile and email. The full name is not stored.
 * It is rebuilt from the surname and given name on each call, so it always matches the two parts.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 员工列表信息
 */
@ApiModel(description = "员工列表信息")
@Data
public class EmployeeListRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "员工ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "用户ID", position = 2)
    private Long userId;

    @ApiModelProperty(value = "员工编号", position = 3)
    private String code;

    @ApiModelProperty(value = "职务", position = 4)
    private String duty;

    @ApiModelProperty(value = "登录号", position = 5)
    private String username;

    @ApiModelProperty(value = "姓氏", position = 6)
    private String lastName;

    @ApiModelProperty(value = "名字", position = 7)
    private String firstName;

    @ApiModelProperty(value = "工作邮箱", position = 8)
    private String emailWork;

    @ApiModelProperty(value = "办公电话", position = 9)
    private String phone;

    @ApiModelProperty(value = "手机号", position = 10)
    private String mobile;

    @ApiModelProperty(value = "邮箱", position = 11)
    private String email;

    /**
     * 姓名，姓与名拼接，均为空时返回空字符串
     *
     * @return 姓名
     */
    @ApiModelProperty(value = "姓名", position = 12)
    public String getFullName() {
        // Each null part becomes an empty string before joining, surname first with no separator.
        // lastName "Li" with firstName null gives "Li", and both null give "". Because the method
        // is a getter, Lombok's toString, equals and hashCode include it.
        return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
    }
}
