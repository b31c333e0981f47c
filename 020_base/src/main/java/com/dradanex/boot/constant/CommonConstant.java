package com.dradanex.boot.constant;

/**
 * 通用常量定义
 */
public interface CommonConstant {

}
