package com.dradanex.cloudt.common.constant;

/**
 * 通用常量定义
 *
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface CommonConstant extends com.dradanex.boot.constant.CommonConstant {

}
