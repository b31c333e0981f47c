/*
 * Request bean that binds roles to one user. As its property notes say, roles are given by id or
 * else by code, and the user by id or else by login account.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 用户角色保存信息
 */
@Data
@ApiModel(description = "用户角色保存信息")
public class UserRoleSaveDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("用户ID，为空时按登录账号")
    private Long userId;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("角色ID，为空时按角色编码")
    private List<Long> roleIds;

    @ApiModelProperty("角色编码")
    private List<String> roleCodes;
}
