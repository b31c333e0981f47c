/*
 * Three fixed scope kinds. name() gives each one's identifier, and getDescription gives its
 * Chinese display label.
 */
package com.dradanex.cloudt.system.constant;

/**
 * 员工组范围类型
 */
public enum EmployeeGroupItemTypeEnum {
    /**
     * 标签
     */
    Tag("标签"),
    /**
     * 品牌
     */
    Brand("品牌"),
    /**
     * 品类
     */
    Category("品类");

    private final String description;

    EmployeeGroupItemTypeEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
