/*
 * Lists the ways a number segment gets its content, each with a display description. Names map to
 * constants through a lookup table built once when the class loads.
 */
package com.dradanex.cloudt.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 获取方式
 */
public enum SysNumType {

    /**
     * 获取方式
     */
    FS("固定值"),
    DP("日期格式"),
    NN("下一编号"),
    RV("运行时变量");

    SysNumType(String description) {
        this.description = description;
    }

    private final String description;

    /**
     * Keyed by constant name. The merge function never runs because enum names are unique.
     */
    private final static Map<String, SysNumType> ALL = Arrays.stream(SysNumType.values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));


    /**
     * 通过枚举名称获取枚举对象
     */
    public static SysNumType parse(String value) {
        // Exact, case-sensitive name match. For example, "DP" gives DP, while "dp" or an unknown
        // name gives null rather than an exception.
        return ALL.get(value);
    }

    public String getDescription() {
        return description;
    }
}
