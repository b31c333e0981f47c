/*
 * Lists the system alert channels and turns a channel name back into its constant.
 */
package com.dradanex.cloudt.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 系统消息类型
 *
 **/
public enum SysAlertType {
    SMS,
    EMAIL,
    WX_WORK;

    /**
     * Built once from values(); enum names are unique, so the merge function never applies.
     */
    private final static Map<String, SysAlertType> ALL = Arrays.stream(SysAlertType.values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));

    public static SysAlertType parse(String v) {
        // Lookup is exact and case-sensitive; null or unknown names give null.
        return (v == null) ? null : ALL.get(v);
    }
}
