package com.dradanex.boot.constant;

/**
 * 租户常量定义
 */
public interface TenantConstant {

    /**
     * 默认租户ID，未启用租户或不区分租户的数据使用
     */
    Long DEFAULT_TENANT_ID = -1L;
}
