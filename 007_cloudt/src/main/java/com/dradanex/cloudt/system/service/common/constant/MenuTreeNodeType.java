/*
 * Lists the node types of the menu tree, stored by constant name and each with a Chinese
 * description. It also converts platform menu node types into these values.
 */
package com.dradanex.cloudt.system.service.common.constant;

import com.dradanex.cloudt.system.constant.PlatformMenusNodeEnum;

/**
 * 菜单树节点类型
 * <p>
 * 值即常量名，存于菜单树、权限等表的节点类型字段。
 */
public enum MenuTreeNodeType {
    /**
     * 应用
     */
    APP("应用"),
    /**
     * 菜单组
     */
    MENU_GROUP("菜单组"),
    /**
     * 菜单
     */
    MENU("菜单"),
    /**
     * 按钮
     */
    ACTION("按钮"),
    /**
     * 接口
     */
    API("接口"),
    /**
     * 业务对象
     */
    BUSINESS_OBJECT("业务对象"),
    /**
     * 业务操作
     */
    BUSINESS_OPERATION("业务操作");

    private final String description;

    MenuTreeNodeType(String description) {
        this.description = description;
    }

    public String getValue() {
        // The value is the constant name, so a stored value maps back through valueOf.
        return name();
    }

    public String getDescription() {
        return description;
    }

    /**
     * 由平台菜单的节点类型转换
     *
     * @param platformNodeType 平台菜单节点类型，{@link PlatformMenusNodeEnum}
     * @return 节点类型，无法转换时为null
     */
    public static MenuTreeNodeType valueOfPlatformMenu(String platformNodeType) {
        // The platform string is parsed first; an unrecognised string yields null here.
        PlatformMenusNodeEnum nodeEnum = PlatformMenusNodeEnum.parse(platformNodeType);
        if (nodeEnum == null) {
            return null;
        }
        switch (nodeEnum) {
            // Plain menus and form menus both become MENU; every other platform type returns null,
            // so callers must handle null.
            case MENUS:
            case FORM_MENUS:
                return MENU;
            case MENUS_GROUP:
                return MENU_GROUP;
            case BUTTON:
                return ACTION;
            default:
                return null;
        }
    }
}
