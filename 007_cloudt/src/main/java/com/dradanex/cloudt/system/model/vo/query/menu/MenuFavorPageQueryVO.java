/*
 * Holds optional filters on menu code, menu name and display name for querying favourite menus,
 * extending AbstractOrderQueryParam. The Lombok-generated equals and hashCode include the
 * inherited fields.
 */
package com.dradanex.cloudt.system.model.vo.query.menu;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p>Title: MenuFavorPageQueryVO </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@ApiModel(description = "收藏菜单查询参数")
public class MenuFavorPageQueryVO extends AbstractOrderQueryParam {
    /**
     * Fixed serial version that keeps earlier serialized instances readable.
     */
    private static final long serialVersionUID = -4383599525916027201L;

    /**
     * 菜单编码
     */
    @ApiModelProperty(value = "菜单编码", position = 1)
    private String menuCode;

    /**
     * 菜单名称
     */
    @ApiModelProperty(value = "菜单名称", position = 2)
    private String menuName;

    /**
     * 显示名称
     */
    @ApiModelProperty(value = "显示名称", position = 3)
    private String showName;
}
