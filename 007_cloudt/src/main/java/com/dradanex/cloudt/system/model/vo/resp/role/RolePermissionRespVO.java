/*
 * Carries one node of a role's permission tree in a response. As a TreeRespParam of its own type
 * it nests child nodes, and with callSuper equality the inherited tree fields count in equals and
 * hashCode.
 */
package com.dradanex.cloudt.system.model.vo.resp.role;

import com.dradanex.boot.common.param.TreeRespParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 角色的权限节点（应用、菜单、按钮、API）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "角色权限节点")
public class RolePermissionRespVO extends TreeRespParam<RolePermissionRespVO> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "节点类型", position = 21)
    private String nodeType;

    @ApiModelProperty(value = "路由地址", position = 22)
    private String route;

    @ApiModelProperty(value = "图标", position = 23)
    private String menusIcon;

    @ApiModelProperty(value = "是否已分配给角色", position = 24)
    private Boolean checked;

    /**
     * A Long, so null can stand for no count given, apart from zero.
     */
    @ApiModelProperty(value = "菜单的API数量", position = 25)
    private Long apiNum;
}
