/*
 * Lists the two currency rate calculation methods, division and multiplication, each with a
 * display description, and resolves a constant from its exact name through a static lookup map
 * built when the class loads.
 */
package com.dradanex.cloudt.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 除法  乘法
 *
 */
public enum CurrencyRateCalcMethod {

    DIVISION("除法"),
    MULTI("乘法");

    private final String description;

    CurrencyRateCalcMethod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    private static final Map<String, CurrencyRateCalcMethod> ALL;
    static {
        ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
    }

    /**
     * 解析值为枚举
     * @param value 要转换为枚举的值
     * @return 如果没有找到有效的枚举则返回null
     */
    public static CurrencyRateCalcMethod parse(String value) {
        // The lookup is case-sensitive, so "MULTI" yields MULTI while "multi" or an unknown value
        // yields null.
        return ALL.get(value);
    }
}
