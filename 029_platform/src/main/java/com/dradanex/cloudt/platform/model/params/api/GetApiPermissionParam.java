/*
 * Query model carrying the menu code whose linked permissions are looked up.
 */
package com.dradanex.cloudt.platform.model.params.api;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 查询接口已关联权限参数model
 */
@Data
public class GetApiPermissionParam implements Serializable {

    /**
     * Null, empty or whitespace-only codes fail validation.
     */
    @ApiModelProperty("菜单编码")
    @NotBlank
    String menusCode;

}
