/*
 * One permission entry, either a menu or a button/API permission. Each entry links to its parent
 * by id, so entries form a tree ordered by sortNo.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 系统权限[菜单、能力]
 */
@Data
@ApiModel(description = "系统权限[菜单、能力]")
public class SysPermissionVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("权限ID")
    private Long id;

    @ApiModelProperty("父权限ID")
    private Long parentId;

    @ApiModelProperty("权限代码")
    private String code;

    @ApiModelProperty("权限名称")
    private String name;

    /**
     * Values other than the two documented ones are not rejected here.
     */
    @ApiModelProperty("权限类型: 0.菜单权限；1.按钮或API调用权限")
    private Integer permType;

    /**
     * pattern and httpMethod together identify the request that this permission covers.
     */
    @ApiModelProperty("权限URL路径")
    private String pattern;

    @ApiModelProperty("权限URL对应HTTP方法")
    private String httpMethod;

    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;

    @ApiModelProperty("菜单图标")
    private String icon;

    @ApiModelProperty("排序")
    private Integer sortNo;
}
