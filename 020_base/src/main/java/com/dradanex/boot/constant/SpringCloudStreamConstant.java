package com.dradanex.boot.constant;

/**
 * 分布式消息队列常量定义
 */
public interface SpringCloudStreamConstant {

}
