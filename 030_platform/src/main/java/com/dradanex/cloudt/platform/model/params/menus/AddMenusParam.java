/*
 * Request body for creating a menu. Lombok @Data supplies the accessors, and validation enforces
 * the @NotBlank app code, name and code, while every other field may stay null.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import com.dradanex.cloudt.platform.model.constant.PlatformAppMenusTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Description 新增菜单参数
 */
@Data
public class AddMenusParam implements Serializable {

    @ApiModelProperty(value = "菜单归属应用")
    @NotBlank
    String menusAppCode;

    @ApiModelProperty(value = "菜单名称")
    @NotBlank
    String menusName;

    /**
     * It carries no constraint, so a request may omit the menu type.
     */
    @ApiModelProperty(value = "菜单类型 业务-系统")
    PlatformAppMenusTypeEnum menusType;

    @ApiModelProperty(value = "菜单编码")
    @NotBlank
    String menusCode;

    @ApiModelProperty(value = "排序")
    Integer menusOrder;

    /**
     * This is optional, unlike in AddButtonParam, so a menu can be created with no parent code.
     */
    @ApiModelProperty(value = "上级菜单编码")
    String menusParentCode;

    @ApiModelProperty(value = "菜单路由")
    String menusRoute;

    @ApiModelProperty(value = "描述")
    String menusDescribe;

    @ApiModelProperty(value = "图标")
    String menusIcon;

    @ApiModelProperty(value = "是否展示")
    Boolean display;
}
