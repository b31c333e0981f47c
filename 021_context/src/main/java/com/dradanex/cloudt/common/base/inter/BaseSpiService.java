package com.dradanex.cloudt.common.base.inter;

/**
 * SPI服务接口的基础接口
 * <p>继承该接口（并同时继承SPI接口）的服务接口会被注册为代理Bean，调用时分发给SPI接口的实现</p>
 *
 * @param <T> SPI接口类型
 */
public interface BaseSpiService<T> {
}
