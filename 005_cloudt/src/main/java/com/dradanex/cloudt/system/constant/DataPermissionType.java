/*
 * Lists four kinds of data-permission rule, each with a Chinese description, and maps a constant
 * name back to its constant.
 */
package com.dradanex.cloudt.system.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 数据权限类型
 */
public enum DataPermissionType {
    /**
     * 业务对象资源
     */
    BUSINESS_RESOURCE_RULE("业务对象资源"),
    /**
     * 业务对象
     */
    BUSINESS_OBJECT_RULE("业务对象"),
    /**
     * 业务对象的操作
     */
    BUSINESS_OPERATION_RULE("业务对象的操作"),
    /**
     * 菜单的业务操作
     */
    MENU_OPERATION_RULE("菜单的业务操作");

    private final String description;

    DataPermissionType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The map is built once at class load and keyed by constant name. The merge function never
     * runs because enum names are unique.
     */
    private static final Map<String, DataPermissionType> ALL = Arrays.stream(DataPermissionType.values())
            .collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * The match is exact and case-sensitive: "BUSINESS_OBJECT_RULE" resolves, but
     * "business_object_rule" gives null.
     */
    public static DataPermissionType fromValue(String value) {
        return ALL.get(value);
    }
}
