/*
 * Carries one node of a menu tree in API responses. It extends TreeRespParam with itself as the
 * type argument, so anything that superclass types by its parameter also refers to menu nodes. It
 * adds the menu type, node type, owning application code, icon, route, and hidden and enabled
 * flags. Each of these is a plain mutable property with a getter and setter and no logic, and the
 * Swagger annotations only describe the fields in the generated API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import com.dradanex.boot.common.param.TreeRespParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 菜单树节点信息接口返回实体
 */
@ApiModel(description = "菜单树节点信息")
public class CommonMenuTreeNodeRespVO extends TreeRespParam<CommonMenuTreeNodeRespVO> {
    /**
     * Fixed serialization version; changing it makes previously serialized instances unreadable by
     * this class.
     */
    private static final long serialVersionUID = -1261332878064025500L;

    /**
     * 菜单类型
     */
    @ApiModelProperty(value = "菜单类型，（MENUS_TYPE_SYS-系统菜单、MENUS_TYPE_BUS-业务菜单）", position = 11)
    private String menusType;
    /**
     * 节点类型
     */
    @ApiModelProperty(value = "节点类型", position = 12)
    private String nodeType;
    /**
     * 所属应用编码
     */
    @ApiModelProperty(value = "所属应用编码", position = 13)
    private String appCode;
    /**
     * 菜单图标
     */
    @ApiModelProperty(value = "菜单图标", position = 14)
    private String menusIcon;
    /**
     * 路由地址
     */
    @ApiModelProperty(value = "路由地址", position = 5)
    private String menusRoute;
    /**
     * 是否隐藏
     */
    @ApiModelProperty(value = "是否隐藏", position = 15)
    private Boolean hidden;
    /**
     * 是否启用
     */
    @ApiModelProperty(value = "是否启用", position = 16)
    private Boolean enabled;

    public String getMenusType() {
        return menusType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getMenusIcon() {
        return menusIcon;
    }

    /**
     * The route's Swagger position is 5, below the 11–16 used by the other fields here, so the
     * docs list it ahead of them.
     */
    public String getMenusRoute() {
        return menusRoute;
    }

    /**
     * hidden and enabled are Boolean wrappers, so an unset value stays null rather than false;
     * callers that unbox them must check for null first.
     */
    public Boolean getHidden() {
        return hidden;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setMenusType(final String menusType) {
        this.menusType = menusType;
    }

    public void setNodeType(final String nodeType) {
        this.nodeType = nodeType;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setMenusIcon(final String menusIcon) {
        this.menusIcon = menusIcon;
    }

    public void setMenusRoute(final String menusRoute) {
        this.menusRoute = menusRoute;
    }

    public void setHidden(final Boolean hidden) {
        this.hidden = hidden;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
