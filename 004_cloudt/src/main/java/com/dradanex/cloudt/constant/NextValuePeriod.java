/*
 * Enumerates the period units Y, M, D and W, each with a display description, and turns a constant
 * name back into the enum through a map filled once at class load.
 */
package com.dradanex.cloudt.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum NextValuePeriod {

    Y("年"),
    M("月"),
    D("日"),
    W("周");

    private final String description;

    NextValuePeriod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    private static final Map<String, NextValuePeriod> ALL;

    static {
        // Keys are name(); the merge function never runs, since enum names are unique.
        ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
    }

    /**
     * 解析值为枚举
     *
     * @param value 要转换为枚举的值
     * @return 如果没有找到有效的枚举则返回null
     */
    public static NextValuePeriod parse(String value) {
        // Only an exact name matches, so "W" gives W and "w" gives null.
        return ALL.get(value);
    }

}
