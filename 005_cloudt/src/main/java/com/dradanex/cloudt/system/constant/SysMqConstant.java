/*
 * Names the message channel for menu-deletion events.
 */
package com.dradanex.cloudt.system.constant;

public interface SysMqConstant {

    /**
     * 菜单删除事件
     */
    String CHANNEL_MENU_DELETE = "sys_menu_delete";
}
