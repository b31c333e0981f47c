package com.dradanex.cloudt.common.constant;

/**
 * 认证上下文常量定义
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface AuthenticationContextConstant extends com.dradanex.boot.constant.AuthenticationContextConstant {

}
