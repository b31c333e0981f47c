package com.dradanex.cloudt.common.annotation.context.spi;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SPI实现
 * <p>标注在SPI实现类上，标签供实例选择策略使用</p>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SpiInstance {

    /**
     * 标签
     */
    String[] tags() default {};
}
