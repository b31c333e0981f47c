package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @description : 菜单与api添加请求参数
 */
@Data
public class AddMenusApiParam implements Serializable {

    /**
     * 应用id
     */
    @ApiModelProperty(value = "应用id", required = true)
    @NotNull
    Long appId;

    /**
     * 应用编码
     */
    @ApiModelProperty(value = "应用编码", required = true)
    @NotBlank
    String appCode;

    /**
     * 菜单id
     */
    @ApiModelProperty(value = "菜单id", required = true)
    @NotNull
    Long menusId;

    /**
     * 菜单编码
     */
    @ApiModelProperty(value = "菜单编码", required = true)
    @NotBlank
    String menusCode;

    /**
     * 接口id
     */
    @ApiModelProperty(value = "接口id", required = true)
    @NotNull
    Long apiId;

}
