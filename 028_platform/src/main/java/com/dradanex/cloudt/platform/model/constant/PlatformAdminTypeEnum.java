/*
 * Names the three kinds of administrator; each constant carries a Chinese display name, and the
 * constant's name() is what gets stored.
 */
package com.dradanex.cloudt.platform.model.constant;

/**
 * 管理员类型
 * <p>
 * 以常量名存于管理员菜单的adminType字段。
 */
public enum PlatformAdminTypeEnum {
    /**
     * 系统管理员
     */
    SYS_ADMIN("系统管理员"),
    /**
     * 租户管理员
     */
    TENANT_ADMIN("租户管理员"),
    /**
     * 租户组织管理员
     */
    TENANT_ORG_ADMIN("租户组织管理员");

    /**
     * Read by getDescription; SysPlatformAdminMenusServiceImpl shows it as the admin type name.
     */
    private final String description;

    PlatformAdminTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
