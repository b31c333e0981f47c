/*
 * Returns a menu bound to a custom menu group. It carries the menu's ID, code and own name, and
 * the custom name given to it in the group. Lombok generates only getters and setters, so two
 * instances compare equal only when they are the same object.
 */
package com.dradanex.cloudt.system.model.vo.resp.menu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * A menu bound to a custom menu group.
 */
@ApiModel(description = "自定义菜单分组绑定的菜单")
@Getter
@Setter
public class CustomMenuBoundRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "菜单ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "菜单编码", position = 2)
    private String code;

    @ApiModelProperty(value = "菜单名称", position = 3)
    private String name;

    @ApiModelProperty(value = "自定义菜单名称", position = 4)
    private String customName;
}
