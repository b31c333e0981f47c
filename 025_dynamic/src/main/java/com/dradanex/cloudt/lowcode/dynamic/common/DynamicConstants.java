package com.dradanex.cloudt.lowcode.dynamic.common;

/**
 * <p> 此类作为 常量管理规范
 * </p>
 *
 */
public interface DynamicConstants {
    /**
     * 实体自动生成表的前缀
     */
    String MODEL_TABLE_PREFIX ="dynamically_";

}
