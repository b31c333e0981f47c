package com.dradanex.cloudt;

/**
 * 系统模块常量值
 *
 */
public interface Application {
    /**
     * 应用名称
     */
    String NAME = "cloudt-system";

    /**
     * 模块URL前缀： {@value}
     */
    String URI_PREFIX = "/rpc/cloudt/system";
}
