/*
 * Constants naming the system service and its paths; PATH holds the same string as URI_PREFIX.
 */
package com.dradanex.cloudt.sys;

public interface Application {
    /**默认名称*/
    String NAME = "cloudt-system";
    /** 基础路径，包括服务名（含上下文） */
    String URI_PREFIX = "/rpc/cloudt/system";
    /** 上下文路径*/
    String CONTEXT_PATH = "";
    /**
     * 微服务前缀
     */
    String PATH = "/rpc/cloudt/system";
}
