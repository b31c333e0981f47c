/*
 * Request body for creating a button under a menu. Lombok @Data generates the accessors, and once
 * the object is validated the @NotBlank fields reject null, empty or whitespace-only values.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Description 新增按钮参数
 */
@Data
public class AddButtonParam implements Serializable {

    @ApiModelProperty(value = "按钮归属应用")
    @NotBlank
    String menusAppCode;

    @ApiModelProperty(value = "按钮名称")
    @NotBlank
    String menusName;

    @ApiModelProperty(value = "按钮编码")
    @NotBlank
    String menusCode;

    @ApiModelProperty(value = "排序")
    Integer menusOrder;

    /**
     * This is required here, whereas AddMenusParam leaves the parent code optional.
     */
    @ApiModelProperty(value = "上级菜单编码")
    @NotBlank
    String menusParentCode;

    @ApiModelProperty(value = "描述")
    String menusDescribe;

    @ApiModelProperty(value = "图标")
    String menusIcon;

    @ApiModelProperty(value = "是否展示")
    Boolean display;
}
