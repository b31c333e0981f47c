package com.dradanex.cloudt.core.security.dataauth.metadata;

/**
 * 数据权限条件的结果状态
 */
public enum DateAuthResultCode {
    /**
     * 成功
     */
    SUCCESS,
    /**
     * 失败
     */
    FAIL,
    /**
     * 没有匹配的配置，条件无效
     */
    INVALID
}
