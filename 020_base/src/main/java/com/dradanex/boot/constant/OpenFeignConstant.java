package com.dradanex.boot.constant;

/**
 * 分布式Feign调用常量定义
 */
public interface OpenFeignConstant {

}
