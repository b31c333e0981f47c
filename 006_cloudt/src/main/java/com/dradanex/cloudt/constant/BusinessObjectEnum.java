/*
 * Lists the business object types an operation can act on; each constant holds a fixed display
 * label that getDescription returns.
 */
package com.dradanex.cloudt.constant;

/**
 * <p>
 * 操作对象清单
 * </p>
 */
public enum BusinessObjectEnum {
    SysPlatformUdcDO("UDC"),//编码
    SysUserDO("账号"),//账号
    SysPlatformMenusDO("菜单"),//菜单
    SysPlatformNextNumberDO("发号器"),//发号器管理
    SysRoleDO("角色"),//角色
    SysOrgDO("组织"),//组织
    SysEmployeeDO("员工"),//员工
    SysPlatformApiManageDO("API"),
    TEST("测试");

    /**
     * Set once by the constructor and never changed, so each constant keeps the same label.
     */
    private final String description;

    BusinessObjectEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
