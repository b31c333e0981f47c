package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * @description : 添加按钮
 */
@Data
public class AddButtonParam implements Serializable {
    /**
     * 按钮归属应用
     */
    @ApiModelProperty("按钮归属应用")
    @NotBlank
    String menusAppCode;

    /**
     * 按钮名称
     */
    @ApiModelProperty("按钮名称")
    @NotBlank
    String menusName;

    /**
     * 按钮编码
     */
    @ApiModelProperty("按钮编码")
    @NotBlank
    String menusCode;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    Integer menusOrder;

    /**
     * 上级菜单编码
     */
    @ApiModelProperty("上级菜单编码")
    @NotBlank
    String menusParentCode;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    String menusDescribe;

    /**
     * 图标
     */
    @ApiModelProperty("图标")
    String menusIcon;

    /**
     * 是否展示
     */
    @ApiModelProperty("是否展示")
    Boolean display;

    /**
     * 扩展信息
     */
    @ApiModelProperty(value = "扩展信息")
    private Map<String, Object> ext;
}
