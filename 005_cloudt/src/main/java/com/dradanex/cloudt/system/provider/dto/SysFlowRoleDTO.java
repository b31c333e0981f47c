/*
 * Workflow role as exchanged between services: id, code, name and an enabled flag. Lombok
 * generates the accessors and field-wise equality.
 */
package com.dradanex.cloudt.system.provider.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 流程角色
 */
@Data
@ApiModel(description = "流程角色")
public class SysFlowRoleDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("流程角色ID")
    private Long id;

    @ApiModelProperty("流程角色编码")
    private String code;

    @ApiModelProperty("流程角色名称")
    private String name;

    @ApiModelProperty("是否启用")
    private Boolean enabled;
}
