package com.dradanex.boot.constant;

/**
 * 分布式RPC（Dubbo）常量定义
 */
public interface DubboConstant {

}
