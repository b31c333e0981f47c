package com.dradanex.cloudt.common.constant;

/**
 * 分布式消息队列常量定义
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface SpringCloudStreamConstant extends com.dradanex.boot.constant.SpringCloudStreamConstant {

}
