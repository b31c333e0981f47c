package com.dradanex.cloudt.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 表、字段的注释说明
 * </p>
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Comment {

    /**
     * 注释
     */
    String value();

    /**
     * 字段的默认值说明
     */
    String defaultValue() default "";
}
