/*
 * Serializable bean for one node of a menu tree, which may be a menu, module or interface. It
 * stores name, code, order, route, icon and display and outer-link settings. Nodes refer to their
 * parent only through menusParentCode. Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dradanex.cloudt.system.model.bo;

import com.dradanex.cloudt.system.constant.PlatformMenusOuterLinkTypeEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class PermissionMenuBO implements Serializable {
    private static final long serialVersionUID = 5990226226210741367L;

    /**
     * 菜单名称/模块名称/接口名称
     */
    private String menusName;

    private String appCode;
    /**
     * 节点类型{@link com.dradanex.cloudt.system.service.common.constant.MenuTreeNodeType}
     */
    private String nodeType;
    /**
     * 数据类型
     */
    private String dataType;

    /**
     * 菜单/模块/接口 - 编码/code/ref
     */
    private String menusCode;

    /**
     * 顺序
     */
    private Integer menusOrder;

    /**
     * 菜单父级菜单编码 - parentCode - parentRef
     */
    private String menusParentCode;

    /**
     * 路由地址- 接口传ref
     */
    private String menusRoute;

    /**
     * 路由图标
     */
    private String menusIcon;

    /**
     * 是否显示 - 组件在前端显示隐藏
     */
    private Boolean display;

    /**
     * 是否菜单是外链
     */
    private Boolean outerLink;

    /**
     * 菜单外链类型
     */
    private PlatformMenusOuterLinkTypeEnum outerLinkType;


}
