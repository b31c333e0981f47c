/*
 * Builds each implementer's store name by prefixing its code with "TRACK_", for example
 * "TRACK_LOG_AUDIT".
 */
package com.dradanex.cloudt.system.common;

public interface TrackDef {

    String STORE_PREFIX = "TRACK_";

    /**
     * 获取编码
     * @return 编码
     */
    String getCode();

    default String getStoreName() {
        return STORE_PREFIX + getCode();
    }
}
