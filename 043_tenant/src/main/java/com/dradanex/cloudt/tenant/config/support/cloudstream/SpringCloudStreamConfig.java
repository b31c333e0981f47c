/*
 * Registers a bean post-processor that finds Spring Cloud Stream channels of type
 * DirectWithAttributesChannel after each bean is initialized. It puts a tenant interceptor at the
 * head of each such channel's interceptor list. The channel's "type" attribute picks the
 * interceptor: input channels get TenantMessagingInputInterceptor, output channels get
 * TenantMessagingOutputInterceptor, and any other value is only logged.
 */
package com.dradanex.cloudt.tenant.config.support.cloudstream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.cloud.stream.config.ChannelsEndpointAutoConfiguration;
import org.springframework.cloud.stream.messaging.DirectWithAttributesChannel;
import org.springframework.context.annotation.Bean;

/**
 * 将 {@link TenantMessagingInputInterceptor}与{@link TenantMessagingOutputInterceptor} 插入流
 */
@ConditionalOnClass(ChannelsEndpointAutoConfiguration.class)
public class SpringCloudStreamConfig {
    private static final Logger log = LogManager.getLogger(SpringCloudStreamConfig.class);

    @Bean
    public BeanPostProcessor springCloudStreamChannelInterceptorTenant() {
        // Beans that are not DirectWithAttributesChannel pass through both callbacks unchanged.
        return new BeanPostProcessor() {
            @Override //在调用bean的初始化回调之前，将这个BeanPostProcessor应用到给定的新bean实例。
            public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
                return BeanPostProcessor.super.postProcessBeforeInitialization(bean, beanName);
            }

            @Override  //在调用bean的初始化回调之后，将这个BeanPostProcessor应用到给定的新bean实例。
            public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
                if (bean instanceof DirectWithAttributesChannel) {
                    DirectWithAttributesChannel channel = (DirectWithAttributesChannel) bean;
                    String type = (String) channel.getAttribute("type");
                    if ("input".equals(type)) {
                        // Index 0 puts this interceptor first in the chain, so its preSend runs
                        // before any other interceptor's and its afterSendCompletion runs last.
                        channel.addInterceptor(0, new TenantMessagingInputInterceptor());
                    } else if ("output".equals(type)) {
                        channel.addInterceptor(0, new TenantMessagingOutputInterceptor());
                    } else {
                        // The channel is left without a tenant interceptor, so messages on it get
                        // no tenant handling.
                        log.error("未知MessageChannel类型：{}，{}", beanName, type);
                    }
                }
                // Returns the same bean instance, because the interceptor is added to the channel
                // in place rather than by wrapping it.
                return BeanPostProcessor.super.postProcessAfterInitialization(bean, beanName);
            }
        };
    }
}
