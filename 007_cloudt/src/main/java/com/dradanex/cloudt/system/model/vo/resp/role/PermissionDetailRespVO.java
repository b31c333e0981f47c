/*
 * Returns one permission node, a menu or a button, by code, name, node type and owning
 * application. parentCode holds the code of the node above it, so a list of these links up into a
 * tree by code. Lombok @Data supplies accessors and equality.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 权限（菜单、按钮）详细信息
 */
@ApiModel(description = "权限详细信息")
@Data
public class PermissionDetailRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "权限编码", position = 1)
    private String code;

    @ApiModelProperty(value = "权限名称", position = 2)
    private String name;

    @ApiModelProperty(value = "节点类型", position = 3)
    private String nodeType;

    @ApiModelProperty(value = "所属应用", position = 4)
    private String appCode;

    @ApiModelProperty(value = "上级编码", position = 5)
    private String parentCode;
}
