package com.dradanex.cloudt.workflow;

/**
 * 常量类
 *
 */
public interface Application {

    /**
     * 应用名称
     */
    String NAME = "cloudt-workflow";
    /**
     * 应用地址前缀
     */
    String URI_PREFIX = "/rpc/cloudt/workflow";
}
