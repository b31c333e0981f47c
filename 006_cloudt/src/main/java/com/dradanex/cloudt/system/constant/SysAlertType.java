/*
 * Names the alert channels and maps a channel name back to its constant through a lookup built
 * once from values().
 */
package com.dradanex.cloudt.system.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 警告类型
 *
 */
public enum SysAlertType {
    SMS, EMAIL, WX_WORK, DINGDING;

    private static final Map<String, SysAlertType> ALL = Arrays.stream(SysAlertType.values())
            .collect(Collectors.toMap(SysAlertType::name, t -> t, (t1, t2) -> t1));

    /**
     * The match is exact and case-sensitive, so "sms", an unknown name or null input each yield
     * null.
     */
    public static SysAlertType parse(String v) {
        if (v == null) {
            return null;
        }
        return ALL.get(v);
    }

}
