/*
 * Request model for linking a permission to an API under a menu; each required field carries its
 * own message, reported when validation fails.
 */
package com.dradanex.cloudt.platform.model.params.api;

import com.dradanex.cloudt.platform.model.constant.PlatformRequestTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 接口关联权限保存参数model
 */
@Data
public class AddApiPermissionParam implements Serializable {

    @ApiModelProperty("菜单编码")
    @NotBlank(message = "菜单编码不能为空")
    String menusCode;

    @ApiModelProperty("权限路径")
    @NotBlank(message = "权限路径不能为空")
    String permissonPath;

    @ApiModelProperty("权限名称")
    @NotBlank(message = "权限名称不能为空")
    String permissonName;

    @ApiModelProperty("权限编码")
    @NotBlank(message = "权限编码不能为空")
    String permissonCode;

    /**
     * This enum type differs from the one used by AddApiParam.requestType.
     */
    @ApiModelProperty("请求类型")
    @NotNull(message = "请求类型不能为空")
    PlatformRequestTypeEnum requestType;

    /**
     * The only optional field; it may be null.
     */
    @ApiModelProperty("描述")
    String permissonDescribe;
}
