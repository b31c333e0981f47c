/*
 * Owner types of permission resources; USER is the only one defined, with its display description.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * 权限资源的拥有者类型
 * <p>
 * 以常量名存于权限资源的ownerType字段。
 */
public enum PermissionOwnerTypeEnum {
    /**
     * 用户
     */
    USER("用户");

    private final String description;

    PermissionOwnerTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
