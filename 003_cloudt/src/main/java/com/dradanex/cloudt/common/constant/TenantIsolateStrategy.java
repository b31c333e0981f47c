/*
 * Lists the tenant isolation modes, each with a display description, and resolves a mode from its
 * constant name through a map built once when the enum loads.
 */
package com.dradanex.cloudt.common.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 描述：租户隔离模式
 **/
public enum TenantIsolateStrategy {

    DATABASE("数据库"),

    SCHEMA("schema"),

    FIELD("表字段"),

    NONE("不隔离"),
    ;
    private final String description;

    TenantIsolateStrategy(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 隔离策略缓存
     */
    private static final Map<String, TenantIsolateStrategy> VALUE_MAP = Arrays.stream(TenantIsolateStrategy.values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * 解析隔离策略
     * @param value value
     * @return 隔离策略, 未匹配时为null
     */
    public static TenantIsolateStrategy parse(String value) {
        if (value == null) {
            return null;
        }
        // Lookup is exact and case-sensitive: "FIELD" gives FIELD, while "field" or an unknown
        // name gives null.
        return VALUE_MAP.get(value);
    }


}
