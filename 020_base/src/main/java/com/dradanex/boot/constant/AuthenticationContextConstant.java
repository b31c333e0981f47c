package com.dradanex.boot.constant;

/**
 * 认证上下文常量定义
 */
public interface AuthenticationContextConstant {

}
