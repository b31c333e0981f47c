/*
 * Request body for creating a permission, either a menu or an ability. It carries the permission's
 * code, name, optional parent, URL pattern and HTTP method, sort order, and menu visibility and
 * icon.
 */
package com.dradanex.cloudt.system.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @描述 系统权限[菜单、能力]新增对象
 */
@ApiModel(value = "系统权限[菜单、能力]新增对象")
@Data
public class SysPermissionNewParam implements Serializable {

    private static final long serialVersionUID = 7855929173972625172L;

    @ApiModelProperty(value = "权限代码")
    @NotBlank(message = "权限代码不能为空")
    private String code;

    @ApiModelProperty(value = "权限名称")
    @NotBlank(message = "权限名称不能为空")
    private String name;

    /**
     * No constraint applies here, so validation accepts a null parentId.
     */
    @ApiModelProperty(value = "父权限ID")
    private Long parentId;

    @ApiModelProperty(value = "URL路径")
    @NotBlank(message = "URL路径不能为空")
    private String pattern;

    @ApiModelProperty(value = "URL的HTTP方法[COM:HTTP_METH]")
    private String httpMethod;

    @ApiModelProperty(value = "排列顺序")
    private Integer sortNo;

    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;

    @ApiModelProperty(value = "菜单图标")
    private String icon;

}
