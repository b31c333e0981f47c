/*
 * Request body for editing a button. The name and parent code are @NotBlank, the rest may be null,
 * and Lombok @Data generates the accessors.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * @Description 修改按钮参数
 */
@Data
public class UpdateButtonParam implements Serializable {

    /**
     * Unlike AddButtonParam, this class has no menusCode or menusAppCode field.
     */
    @ApiModelProperty(value = "按钮名称")
    @NotBlank
    String menusName;

    @ApiModelProperty(value = "排序")
    Integer menusOrder;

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
