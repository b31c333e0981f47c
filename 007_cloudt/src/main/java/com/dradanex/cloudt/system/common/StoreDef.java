package com.dradanex.cloudt.system.common;

public interface StoreDef {
    /**
     * 获取 ES 或 MDB 存储的前缀
     * @return 前缀
     */
    String getPrefix();

    /**
     * 获取编码
     * @return 编码
     */
    String getCode();

    /**
     * 获取 ES 或 MDB 存储的名称
     * @return 名称
     */
    default String getStoreName() {
        // For example, prefix LOG_ and code AUDIT give LOG_AUDIT.
        return getPrefix() + getCode();
    }


}
