/*
 * One row of the user component page: id, login name, name parts, mobile and email, without the
 * enabled flag that the plain user page carries.
 */
package com.dradanex.cloudt.system.service.vo.component;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户组件分页查询结果
 */
@Data
@ApiModel("用户组件分页查询结果")
public class SysUserComponentPagingVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long id;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("姓")
    private String lastName;

    @ApiModelProperty("名")
    private String firstName;

    @ApiModelProperty("手机号")
    private String mobile;

    @ApiModelProperty("邮箱")
    private String email;
}
