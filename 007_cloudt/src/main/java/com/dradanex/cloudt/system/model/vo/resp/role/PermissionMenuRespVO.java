/*
 * Serializable response object describing one menu by id, code and name, along with the
 * application and parent menu it belongs to, each given as a code plus a display name.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "菜单信息")
@Data
public class PermissionMenuRespVO implements Serializable {
    private static final long serialVersionUID = 3493957904692830177L;

    @ApiModelProperty(value = "菜单ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "菜单编码", position = 2)
    private String menusCode;

    @ApiModelProperty(value = "菜单名称", position = 3)
    private String menusName;

    @ApiModelProperty(value = "所属应用", position = 4)
    private String menusAppCode;

    /**
     * Shares position 4 with menusAppCode, pairing the application code with its display name.
     */
    @ApiModelProperty(value = "所属应用名称", position = 4)
    private String menusAppName;

    @ApiModelProperty(value = "上级菜单编码", position = 5)
    private String menusParentCode;

    @ApiModelProperty(value = "上级菜单名称", position = 5)
    private String menusParentName;
}
