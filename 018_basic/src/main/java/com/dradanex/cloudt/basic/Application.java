/*
 * Names the service and the base URI path its RPC endpoints share.
 */
package com.dradanex.cloudt.basic;

/**
 * 应用配置
 */
public interface Application {
    String NAME = "cloudt-basic";

    String URI_PREFIX = "/rpc/cloudt/basic";
}
