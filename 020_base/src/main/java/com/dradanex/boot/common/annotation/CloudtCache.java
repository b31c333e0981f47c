package com.dradanex.boot.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 缓存服务
 * </p>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CloudtCache {

    /**
     * 缓存名称
     */
    String name();

    /**
     * 缓存分类，如"基础"、"扩展"
     */
    String type() default "";
}
