/*
 * Enumerates the number segment types FS, DP, NN and RV, each with a display description, and
 * resolves a constant from its exact name through a map filled at class load.
 */
package com.dradanex.cloudt.system.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum SysNumType {

    FS("固定值"),
    DP("日期格式"),
    NN("下一编号"),
    RV("运行时变量");


    private final String description;

    SysNumType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    private static final Map<String, SysNumType> ALL;
    static {
        // Each key is the constant's name(); duplicate keys cannot occur, so the merge function is
        // never called.
        ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
    }

    /**
     * 解析值为枚举
     * @param value 要转换为枚举的值
     * @return 如果没有找到有效的枚举则返回null
     */
    public static SysNumType parse(String value) {
        // The lookup is case-sensitive, so "NN" returns NN while "nn" returns null.
        return ALL.get(value);
    }
}
