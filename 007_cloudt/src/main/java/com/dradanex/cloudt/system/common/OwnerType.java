package com.dradanex.cloudt.system.common;

/**
 * Who a configuration belongs to: the whole tenant, or one user.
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
