package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * @description : 添加菜单请求参数
 */
@Data
public class AddFormMenusParam implements Serializable {

    /**
     * 菜单归属应用
     */
    @ApiModelProperty("菜单归属应用")
    @NotBlank(message = "归属应用为空")
    private String menusAppCode;

    /**
     * 菜单名称
     */
    @ApiModelProperty("菜单名称")
    @NotBlank(message = "菜单名称为空")
    private String menusName;

    /**
     * 菜单编码
     */
    @ApiModelProperty("菜单编码")
    @NotBlank(message = "菜单编码为空")
    private String menusCode;

    /**
     * 排序
     */
    @ApiModelProperty("排序")
    private Integer menusOrder;

    /**
     * 上级菜单编码
     */
    @ApiModelProperty("上级菜单编码")
    private String menusParentCode;

    /**
     * 菜单路由
     */
    @ApiModelProperty("菜单路由")
    private String menusRoute;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String menusDescribe;

    /**
     * 图标
     */
    @ApiModelProperty("图标")
    private String menusIcon;

    /**
     * 是否展示
     */
    @ApiModelProperty("是否展示")
    private Boolean display;

    /**
     * 扩展信息
     */
    @ApiModelProperty(value = "扩展信息")
    private Map<String, Object> ext;
}
