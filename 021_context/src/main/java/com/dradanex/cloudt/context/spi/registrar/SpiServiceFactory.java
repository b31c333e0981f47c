/*
 * Produces, for one SPI service interface, a JDK dynamic proxy that implements that interface and
 * hands its calls to a SpiServiceProxy. The constructor first reads the SPI type from the
 * interface's BaseSpiService type argument, then uses it as the key to pick that type's
 * implementation classes out of the shared map. getObject later passes the annotation, SPI type
 * and implementation list to the handler. getObjectType reports the interface, so the container
 * can match the bean by type before any proxy exists.
 */
package com.dradanex.cloudt.context.spi.registrar;

import com.dradanex.cloudt.common.annotation.context.spi.SpiService;
import com.dradanex.cloudt.common.base.inter.BaseSpiService;
import com.dradanex.cloudt.context.spi.support.SpiServiceProxy;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.util.Assert;

/**
 * SPI服务工厂类
 * <p>为SPI接口创建代理实例，用于动态加载和使用SPI实现
 * 
 * @param <T> SPI服务类型，必须继承自BaseSpiService
 */
public class SpiServiceFactory<T extends BaseSpiService<T>> implements FactoryBean<T> {
    private static final Logger logger = LogManager.getLogger(SpiServiceFactory.class);
    /**
     * SPI服务接口类
     */
    private final Class<T> serviceInterface;
    /**
     * SPI服务注解
     */
    private final SpiService serviceAnnotation;
    /**
     * SPI接口类型
     */
    private final Class<?> spiType;
    /**
     * SPI实现类列表
     */
    private final List<Class<?>> implementations;

    /**
     * 构造函数
     * <p>初始化SPI服务工厂，解析SPI接口类型并获取对应的实现类
     * 
     * @param serviceInterface      SPI服务接口类
     * @param serviceAnnotation     SPI服务注解
     * @param implementationMap     SPI实现类映射表，key为SPI接口类型，value为实现类列表
     */
    public SpiServiceFactory(Class<T> serviceInterface, SpiService serviceAnnotation, Map<Class<?>, List<Class<?>>> implementationMap) {
        this.serviceInterface = serviceInterface;
        this.serviceAnnotation = serviceAnnotation;
        // Runs after serviceInterface is set because resolveSpiType reads it, and before the next
        // line because spiType is the lookup key; it throws when the interface does not directly
        // extend BaseSpiService.
        this.spiType = this.resolveSpiType();
        // An SPI type with no entry in the map gets an empty list rather than null, so the proxy
        // is still built.
        this.implementations = implementationMap.getOrDefault(this.spiType, Collections.emptyList());
    }

    /**
     * 获取SPI服务代理实例
     * <p>创建用于处理SPI实现调用的动态代理
     * 
     * @return SPI服务代理实例
     * @throws Exception 创建代理时的异常
     */
    @Override
    public T getObject() throws Exception {
        // Each call builds a new proxy with a new handler; how often the container calls it
        // follows FactoryBean's isSingleton, which is not overridden here. The unchecked cast
        // holds because the proxy implements exactly serviceInterface.
        return (T) Proxy.newProxyInstance(
                this.serviceInterface.getClassLoader(),
                new Class<?>[]{this.serviceInterface},
                new SpiServiceProxy(this.serviceAnnotation, this.spiType, this.implementations)
        );
    }

    /**
     * 获取对象类型
     * <p>返回当前工厂创建的对象类型，即SPI服务接口类
     * 
     * @return SPI服务接口类
     */
    @Override
    public Class<?> getObjectType() {
        return this.serviceInterface;
    }

    /**
     * 解析SPI类型
     * <p>从SPI服务接口的泛型参数中提取SPI类型
     * 
     * @return SPI类型
     * @throws IllegalStateException 如果未找到或未正确指定泛型参数
     */
    private Class<?> resolveSpiType() {
        // Only the directly declared superinterfaces are examined, so an interface that reaches
        // BaseSpiService through another interface ends in the exception at the bottom.
        Type[] types = this.serviceInterface.getGenericInterfaces();
        Assert.notEmpty(types, "未获取到" + this.serviceInterface.getName() + "继承的接口");
        for (Type type : types) {
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterType = (ParameterizedType) type;
                if (parameterType.getRawType() == BaseSpiService.class) {
                    // For an interface declared as extending BaseSpiService<PayService>, the first
                    // type argument PayService becomes the SPI type; an argument that is itself
                    // parameterized is not a Class and fails the cast below.
                    Type[] genericTypes = ((ParameterizedType) type).getActualTypeArguments();
                    if (genericTypes == null || genericTypes.length <= 0) {
                        throw new IllegalStateException(this.serviceInterface.getName() + "的" + BaseSpiService.class.getSimpleName() + "未指定SPI接口类型");
                    }
                    return (Class<?>) genericTypes[0];
                }
            }
        }
        throw new IllegalStateException(this.serviceInterface.getName() + "未继承" + BaseSpiService.class.getSimpleName());
    }

}
