/*
 * Enumerates how warning conditions combine, AND or OR, with the lowercase descriptions "and" and
 * "or".
 */
package com.dradanex.cloudt.system.modules.warning.common;

/**
 * 告警条件间关系
 *
 */
public enum SysWarningRelEnum {
    /**
     * 和
     */
    AND("and"),
    /**
     * 或
     */
    OR("or");

    /**
     * 描述
     */
    private final String description;

    SysWarningRelEnum(String description) {
        this.description = description;
    }

    /**
     * Getter method for property <tt>description</tt>.
     *
     * @return property value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Lookup compares constant names, so "AND" resolves but the description "and" yields null. Any
     * unmatched name, including null, returns null, which callers must handle.
     */
    public static SysWarningRelEnum getByValue(String name) {
        for (SysWarningRelEnum item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
