package com.dradanex.cloudt.core.config.beansearcher;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记在BeanSearcher的检索实体上，控制是否追加租户隔离条件
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BeanSearcherTenant {

    /**
     * 是否启用租户隔离
     */
    boolean enableTenant() default true;
}
