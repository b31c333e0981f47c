/*
 * Role summary passed over remote calls: id, code, name and enabled flag, with Lombok accessors
 * and Serializable support.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色信息
 */
@Data
@ApiModel(description = "角色信息")
public class SysRoleRpcDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("角色ID")
    private Long id;

    @ApiModelProperty("角色编码")
    private String code;

    @ApiModelProperty("角色名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
