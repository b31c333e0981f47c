/*
 * Names one API link to remove from a menu by three ids: app, menu and API. Bean Validation
 * rejects the request if any id is null.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 【菜单】 删除参数
 */
@Data
public class DeleteMenusApiParam implements Serializable {

    @ApiModelProperty(value = "应用id", required = true)
    @NotNull
    Long appId;

    @ApiModelProperty(value = "菜单id", required = true)
    @NotNull
    Long menusId;

    @ApiModelProperty(value = "接口id", required = true)
    @NotNull
    Long apiId;

}
