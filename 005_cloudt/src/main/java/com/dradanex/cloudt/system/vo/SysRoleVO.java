/*
 * Role view with id, code, name and enabled flag: the same four fields as the remote role DTO,
 * kept in a separate class.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色
 */
@Data
@ApiModel(description = "角色")
public class SysRoleVO implements Serializable {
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
