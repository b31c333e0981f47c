package com.dradanex.boot.common.annotation.businessobject;

/**
 * <p>
 * 业务操作的状态
 * </p>
 */
public enum OperationStateEnum {
    /**
     * 已发布
     */
    RELEASED,
    /**
     * 测试中
     */
    TESTING
}
