package com.dradanex.cloudt.system.service.common.constant;

/**
 * 业务操作参数的位置
 * <p>
 * 以常量名存于业务操作参数的参数位置字段（paramIn）。
 */
public enum BusinessObjectParamInEnum {
    /**
     * 路径参数
     */
    PATH,
    /**
     * 查询参数
     */
    QUERY,
    /**
     * 请求头
     */
    HEADER,
    /**
     * 请求体
     */
    BODY,
    /**
     * 响应
     */
    RESPONSE
}
