package com.dradanex.cloudt.common.annotation.context.spi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SPI接口
 * <p>标注在SPI接口上，指定默认实现</p>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Spi {

    /**
     * 默认实现的类名
     */
    String[] primary() default {};

    /**
     * 默认实现的类
     */
    Class<?>[] primaryClass() default {};
}
