/*
 * Kinds of data whose synchronisation is recorded, each carrying a display description returned by
 * getDescription.
 */
package com.dradanex.cloudt.system.service.common.constant;

/**
 * 同步的数据类型
 */
public enum SyncDataType {
    /**
     * 组织
     */
    ORG("组织"),
    /**
     * 员工
     */
    EMPLOYEE("员工");

    private final String description;

    SyncDataType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
