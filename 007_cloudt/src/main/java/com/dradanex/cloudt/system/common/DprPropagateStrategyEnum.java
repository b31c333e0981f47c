package com.dradanex.cloudt.system.common;

/**
 * 传播策略枚举
 */
public enum DprPropagateStrategyEnum {
    /**
     * OVERWRITE replaces the existing value, and SKIP leaves it unchanged.
     */
    OVERWRITE, // 覆盖
    SKIP // 跳过
}
