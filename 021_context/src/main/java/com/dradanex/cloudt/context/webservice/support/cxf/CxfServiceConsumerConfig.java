/*
 * Builds Apache CXF JAX-WS client proxies for consumer interfaces. The endpoint address comes from
 * the annotation, or, when that is blank, from configuration by key.
 */
package com.dradanex.cloudt.context.webservice.support.cxf;

import com.dradanex.cloudt.common.base.annotation.webservice.WebServiceConsumer;
import com.dradanex.cloudt.context.webservice.support.AbstractServiceConsumerConfig;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * 基于CXF的服务消费者配置
 * <p>服务地址取注解的address，未设置时取配置中addressKey对应的地址</p>
 */
public class CxfServiceConsumerConfig extends AbstractServiceConsumerConfig {

    @Override
    public Object buildConsumer(Class<?> serviceClass, String beanName, WebServiceConsumer consumer) {
        // An annotation address that is empty or only whitespace counts as unset. If the
        // configured one is blank too, the assertion throws IllegalArgumentException naming the
        // bean.
        String address = StringUtils.hasText(consumer.address()) ? consumer.address() : getConfigAddress(consumer.addressKey());
        Assert.hasText(address, "WebService客户端" + beanName + "未配置服务地址");

        // A new factory per consumer. create() returns a proxy implementing serviceClass that
        // sends each call to the address.
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(serviceClass);
        factory.setAddress(address);
        return factory.create();
    }
}
