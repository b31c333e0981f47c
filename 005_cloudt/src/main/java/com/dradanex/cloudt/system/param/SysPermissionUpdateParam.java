/*
 * Update request for a permission identified by id, with the same editable fields as the creation
 * object. No validation constraints are declared, so any field, including id, may arrive null.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 权限-菜单、操作的更新信息对象
 */
@ApiModel(value = "权限-菜单、操作的更新信息对象")
@Data
public class SysPermissionUpdateParam implements Serializable {

    private static final long serialVersionUID = 2260563011064291483L;

    @ApiModelProperty(value = "权限ID")
    private Long id;

    @ApiModelProperty(value = "父级菜单ID")
    private Long parentId;

    @ApiModelProperty(value = "权限代码")
    private String code;

    @ApiModelProperty(value = "权限名称")
    private String name;

    @ApiModelProperty(value = "权限路径模板")
    private String pattern;

    @ApiModelProperty(value = "权限路径HTTP方法")
    private String httpMethod;

    @ApiModelProperty(value = "排列顺序")
    private Integer sortNo;

    @ApiModelProperty(value = "菜单是否隐藏")
    private Boolean isHidden;

    @ApiModelProperty(value = "菜单图标")
    private String icon;
}
