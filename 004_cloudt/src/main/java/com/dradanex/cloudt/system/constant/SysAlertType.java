/*
 * Names three alert channels and resolves one from its exact name; a null input returns null
 * without a map lookup.
 */
package com.dradanex.cloudt.system.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum SysAlertType {

    SMS,
    EMAIL,
    WX_WORK;

    private static final Map<String, SysAlertType> ALL;
    static {
        ALL = Arrays.stream(values()).collect(Collectors.toMap(Enum::name, t -> t, (t1, t2) -> t1));
    }

    public static SysAlertType parse(String v) {
        // The null check returns early, so the map is never queried with a null key.
        if (v == null) {
            return null;
        }
        return ALL.get(v);
    }
}
