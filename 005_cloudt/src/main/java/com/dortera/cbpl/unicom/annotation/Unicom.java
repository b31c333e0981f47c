package com.dortera.cbpl.unicom.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记领域服务接口，说明其所属领域及访问路径
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Unicom {

    /**
     * 所属领域
     */
    String domain();

    /**
     * 服务路径
     */
    String path() default "";
}
