/*
 * Lists tenant isolation modes, each holding a fixed readable description that its getter returns.
 */
package com.dradanex.cloudt.core.annotation.common;

public enum TenantIsolateType {
    // 数据隔离
    DEFAULT("默认"),
    TENANT("租户"),
    TENANT_USER("租户用户");

    private final String description;

    TenantIsolateType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
