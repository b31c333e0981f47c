package com.dradanex.cloudt.system.common;

import java.util.Arrays;

/**
 * 启用状态 of APIs and tasks of the integration platform.
 */
public enum ActiveStatus {

    ACTIVE(1, "启用"),
    INACTIVE(0, "停用");

    private final Integer code;
    private final String desc;

    ActiveStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 编码转名称; an unknown or null code gives null.
     */
    public static String fromCode(Integer code) {
        return Arrays.stream(values()).filter(v -> v.code.equals(code)).map(ActiveStatus::getDesc).findFirst().orElse(null);
    }
}
