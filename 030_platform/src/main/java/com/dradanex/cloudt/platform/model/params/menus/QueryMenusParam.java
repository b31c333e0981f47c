/*
 * Filter criteria for listing menus and buttons. None of its fields carries a validation
 * constraint, so each may be null, and Lombok @Data generates the accessors.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import com.dradanex.cloudt.platform.model.constant.PlatformAppMenusTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class QueryMenusParam implements Serializable {
    @ApiModelProperty(value = "应用编码")
    private String appCode;

    @ApiModelProperty(value = "菜单编码")
    private String menusCode;

    @ApiModelProperty(value = "应用状态")
    private Boolean menusState;

    /**
     * This is a plain String, unlike the enum-typed menusType below, so any text is accepted.
     */
    @ApiModelProperty(value = "节点类型 菜单 按钮")
    private String nodeType;

    /**
     * Typed with the PlatformAppMenusTypeEnum used by AddMenusParam.
     */
    @ApiModelProperty(value = "菜单类型 系统 业务")
    private PlatformAppMenusTypeEnum menusType;

    @ApiModelProperty(value = "菜单类型名称")
    private String menusName;
}
