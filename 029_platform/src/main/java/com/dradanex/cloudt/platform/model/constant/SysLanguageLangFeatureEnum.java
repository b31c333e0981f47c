/*
 * Lists the feature modules that language entries can belong to, each with a short lowercase code
 * and a Chinese description, and resolves a module from its constant name.
 */
package com.dradanex.cloudt.platform.model.constant;

import cn.hutool.core.text.CharSequenceUtil;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 功能模块
 *
 */
public enum SysLanguageLangFeatureEnum {

    /**
     * 菜单
     */
    MENU("menu","菜单"),
    /**
     * UDC
     */
    UDC("udc","UDC"),

    /**
     * 行政区划
     */
    AREA("area","行政区划"),


    /**
     * 币种
     */
    CURRENCY("curr","币种");

    private final String code;
    private final String description;

    SysLanguageLangFeatureEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    /**
     * Keyed by constant name, so the lowercase code is never a lookup key here.
     */
    private static final Map<String, SysLanguageLangFeatureEnum> ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * parse("CURRENCY") returns CURRENCY while parse("curr") returns null, as do blank and unknown
     * strings.
     */
    public static SysLanguageLangFeatureEnum parse(String value) {
        if (CharSequenceUtil.isBlank(value)) {
            return null;
        }
        return ALL.get(value);
    }

}
