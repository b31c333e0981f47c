package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * 【菜单】 更新按钮Param
 */
@Data
public class UpdateButtonParam implements Serializable {

    /**
     * 按钮名称
     **/
    @ApiModelProperty(value = "按钮名称")
    @NotBlank
    String menusName;

    /**
     * 排序
     **/
    @ApiModelProperty(value = "排序")
    Integer menusOrder;

    /**
     * 上级菜单编码
     **/
    @ApiModelProperty(value = "上级菜单编码")
    @NotBlank
    String menusParentCode;

    /**
     * 描述
     **/
    @ApiModelProperty(value = "描述")
    String menusDescribe;

    /**
     * 图标
     **/
    @ApiModelProperty(value = "图标")
    String menusIcon;

    /**
     * 是否展示
     **/
    @ApiModelProperty(value = "是否展示")
    Boolean display;

    /**
     * 扩展信息
     */
    @ApiModelProperty(value = "扩展信息")
    private Map<String,Object> ext;
}
