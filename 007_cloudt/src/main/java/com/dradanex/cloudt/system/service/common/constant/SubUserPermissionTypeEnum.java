/*
 * Defines how a sub-account gets its permissions: granted directly, granted through roles, or
 * inherited in full from the main account, each with a display description.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * 子账号的权限类型
 * <p>
 * 以常量名存于子账号的permissionType字段。
 */
public enum SubUserPermissionTypeEnum {
    /**
     * 直接授权
     */
    GRANT("直接授权"),
    /**
     * 按角色授权
     */
    GRANT_BY_ROLE("按角色授权"),
    /**
     * 继承主账号的全部权限
     */
    EXTENDS_ALL("继承全部权限");

    private final String description;

    SubUserPermissionTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
