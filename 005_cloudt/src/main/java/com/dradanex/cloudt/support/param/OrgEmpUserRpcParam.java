/*
 * Pairs a user's ID and account name with an employee code. All three fields are marked @NotNull,
 * which takes effect only when a Bean Validation validator checks the object.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 员工用户RPC接口参数
 */
@Data
public class OrgEmpUserRpcParam implements Serializable {

    private static final long serialVersionUID = -5357153317773202094L;

    @NotNull(message = "用户id不能为空")
    @ApiModelProperty(value = "用户id")
    private Long userId;

    @NotNull(message = "用户账号不能为空")
    @ApiModelProperty(value = "用户账号")
    private String userName;

    @NotNull(message = "员工编码不能为空")
    @ApiModelProperty(value = "员工编码")
    private String empCode;
}
