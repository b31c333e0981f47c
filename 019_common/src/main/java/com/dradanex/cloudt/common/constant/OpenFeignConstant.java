package com.dradanex.cloudt.common.constant;

/**
 * 分布式Feign调用常量定义
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface OpenFeignConstant extends com.dradanex.boot.constant.OpenFeignConstant {

}
