/*
 * Defines the two tenant kinds, each with a Chinese display description, and looks a constant up
 * from its name.
 */
package com.dradanex.cloudt.common.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 描述：租户类型
 */
public enum TenantType {
    /**
     * 普通租户
     */
    COMMON("普通租户"),
    /**
     * 运营机构
     */
    OPERATION("运营机构"),
    ;

    private final String description;

    TenantType(final String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public static TenantType parse(String val) {
        if (val == null) {
            return null;
        }
        // Keys are the constant names such as "COMMON", not the descriptions, so an unknown or
        // differently cased string returns null.
        return VALUE_MAP.get(val);
    }

    private static final Map<String, TenantType> VALUE_MAP = Arrays.stream(TenantType.values())
            .collect(Collectors.toMap(TenantType::name, t -> t, (t1, t2) -> t1));
}
