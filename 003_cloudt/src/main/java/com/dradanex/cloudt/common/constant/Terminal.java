/*
 * Lists the terminal kinds, each with a display description, and resolves one from its constant
 * name through a name-keyed map built once when the enum loads.
 */
package com.dradanex.cloudt.common.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * <p>说明：终端设备
 */
public enum Terminal {
    /**
     * '业务系统-->管理端
     */
    BACKEND("管理端"),
    /**
     * '业务系统-->APP
     */
    APP("APP"),
    /**
     * '业务系统-->小程序
     */
    APPLET("小程序"),
    ;
    private final String description;

    Terminal(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 终端设置集合
     */
    private static final Map<String, Terminal> terminalsMap = Arrays.stream(Terminal.values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    /**
     * 获取终端配置
     * @param value value
     * @return Terminal 终端
     */
    public static Terminal parse(String value) {
        if (value == null) {
            return null;
        }
        // Matching uses the exact constant name, so "APP" gives APP, while "app" or an unknown
        // value gives null, as does a null input.
        return terminalsMap.get(value);
    }
}
