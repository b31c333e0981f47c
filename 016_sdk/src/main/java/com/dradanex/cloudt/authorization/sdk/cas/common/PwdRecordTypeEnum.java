package com.dradanex.cloudt.authorization.sdk.cas.common;

/**
 * 密码变更类型
 */
public enum PwdRecordTypeEnum {
    /**
     * 本人修改
     */
    UPDATE,
    /**
     * 他人重置
     */
    RESET,
    /**
     * 未登录找回
     */
    RETRIEVE
}
