/*
 * Holds the colon-segmented cache key for the business-operation hash.
 */
package com.dradanex.cloudt.system.constant;

public interface SysCacheConstant {
    /**
     * 业务操作关联缓存
     */
    String BUSINESS_OPERATION_ALL_HASH = "system:businessOperation:all";
}
