package com.dradanex.cloudt.system.common;

/**
 * 配置的拥有者类型
 */
public enum OwnerType {
    /**
     * 租户
     */
    TENANT,
    /**
     * 用户
     */
    USER
}
