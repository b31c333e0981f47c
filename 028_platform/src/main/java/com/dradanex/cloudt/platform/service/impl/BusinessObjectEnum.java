/*
 * Lists kinds of business objects, each constant carrying a fixed label string that the
 * constructor sets once and getDescription returns.
 */
package com.dradanex.cloudt.platform.service.impl;

public enum BusinessObjectEnum {
    // 业务对象

    /**
     * 静态码
     */
    SysPlatformUdcDO("UDC"),
    /**
     * 账号
     */
    SysUserDO("账号"),
    /**
     * 菜单
     */
    SysPlatformMenusDO("菜单"),
    /**
     * 发号器
     */
    SysPlatformNextNumberDO("发号器"),
    /**
     * 角色
     */
    SysRoleDO("角色"),
    /**
     * 组织
     */
    SysOrgDO("组织"),
    /**
     * 员工
     */
    SysEmployeeDO("员工"),
    /**
     * API
     */
    SysPlatformApiManageDO("API"),
    /**
     * 测试对象
     */
    TEST("测试");


    /**
     * Final, so a constant's label never changes after declaration; for example,
     * SysPlatformApiManageDO always holds API.
     */
    private final String description;

    BusinessObjectEnum(String description) {
        this.description = description;
    }

    /**
     * Returns the label exactly as declared, with no lookup or translation.
     */
    public String getDescription() {
        return description;
    }
}
