/*
 * Defines a CustomExceptionTranslate bean backed by DubboExceptionTranslate. The bean is
 * registered only when Dubbo's DubboBootstrap class is on the classpath, so applications without
 * Dubbo skip it.
 */
package com.dradanex.cloudt.core.config.rpc.dubbo;

import com.dradanex.cloudt.common.exception.CustomExceptionTranslate;
import com.dradanex.cloudt.core.config.rpc.dubbo.handler.DubboExceptionTranslate;

import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;

public class DubboConfig {

    /**
     * dubbo异常装换
     * @return 处理
     */
    @Bean
    @ConditionalOnClass(DubboBootstrap.class)
    public CustomExceptionTranslate exceptionTranslateDubbo(){
        return new DubboExceptionTranslate();
    }
}
