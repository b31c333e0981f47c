package com.dradanex.cloudt.common.constant;

/**
 * 租户常量定义
 */
@Deprecated(forRemoval = true, since = "3.2.0")
public interface TenantConstant extends com.dradanex.boot.constant.TenantConstant {

}
