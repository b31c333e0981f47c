package com.dradanex.boot.common.annotation.businessobject;

/**
 * <p>
 * 业务操作的范围
 * </p>
 */
public enum OperationScopeEnum {
    /**
     * 公开
     */
    PUBLIC,
    /**
     * 内部测试
     */
    PRIVATE_TEST
}
