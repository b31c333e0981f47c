package com.dradanex.cloudt.core.udc.support;

/**
 * udc@SysCode注解处理接口
 *
 */
public interface SysUdcProxyService {

    /**
     * 处理带SysCode的注解
     *
     * @param serviceResult 执行返回结果
     * @return 处理后的返回结果
     */
    Object translate(Object serviceResult);
}
