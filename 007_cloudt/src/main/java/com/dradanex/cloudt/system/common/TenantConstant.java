package com.dradanex.cloudt.system.common;

/**
 * 多租户过滤器常量
 */
public class TenantConstant {
    /**
     * 过滤器名称
     */
    public static final String ENTITY_FILTER_NAME = "filterByTenantId";
}
