/*
 * Request to change one user's password. It carries the user id, the password given as current and
 * the replacement, with no validation declared on the fields.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 修改密码参数
 */
@Data
@ApiModel(description = "修改密码参数")
public class SysPasswordUpdate implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID")
    private Long userId;

    @ApiModelProperty("当前密码")
    private String currentPassword;

    @ApiModelProperty("新密码")
    private String newPassword;
}
