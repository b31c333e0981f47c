package com.dradanex.cloudt.common.constant;

/**
 * 分布式RPC（Dubbo）常量定义
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface DubboConstant extends com.dradanex.boot.constant.DubboConstant {

}
