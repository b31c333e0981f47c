package com.dradanex.cloudt.context.webservice.support;

import com.dradanex.cloudt.common.base.annotation.webservice.WebServiceConsumer;

/**
 * 服务消费者配置：为{@code @WebServiceConsumer}标注的接口构建客户端
 */
public interface ServiceConsumerConfig {

    /**
     * 构建服务消费者
     *
     * @param serviceClass 服务接口
     * @param beanName     Bean名称
     * @param consumer     消费者注解
     * @return 实现了服务接口的客户端
     */
    Object buildConsumer(Class<?> serviceClass, String beanName, WebServiceConsumer consumer);
}
