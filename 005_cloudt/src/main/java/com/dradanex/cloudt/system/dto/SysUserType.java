/*
 * Pairs an account type with an identity id, both as strings. Lombok adds a no-arg constructor and
 * an all-args constructor that takes userType then identityId.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户的账号类型及身份
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "用户的账号类型及身份")
public class SysUserType implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("账号类型")
    private String userType;

    @ApiModelProperty("身份ID")
    private String identityId;
}
