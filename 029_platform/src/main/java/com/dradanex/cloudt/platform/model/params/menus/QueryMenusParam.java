package com.dradanex.cloudt.platform.model.params.menus;

import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 【菜单】 查询参数
 */
@Data
public class QueryMenusParam implements Serializable {

    /**
     * 应用编码
     **/
    @ApiModelProperty(value = "应用编码")
    private String appCode;

    /**
     * 菜单编码
     **/
    @ApiModelProperty(value = "菜单编码")
    private String menusCode;

    /**
     * 应用状态
     **/
    @ApiModelProperty(value = "应用状态")
    private Boolean menusState;

    /**
     * 节点类型 菜单 按钮
     **/
    @ApiModelProperty(value = "节点类型 菜单 按钮")
    private String nodeType;

    /**
     * 菜单类型 系统 业务
     **/
    @ApiModelProperty(value = "菜单类型 系统 业务")
    private PlatformAppMenusTypeEnum menusType;

    /**
     * 菜单类型名称
     **/
    @ApiModelProperty(value = "菜单类型名称")
    private String menusName;
}
