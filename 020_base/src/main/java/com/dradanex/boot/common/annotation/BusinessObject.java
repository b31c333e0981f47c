package com.dradanex.boot.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 业务对象
 * </p>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BusinessObject {

    /**
     * 业务对象类型，格式为"编码:名称"，如"Sys_User:账号"
     */
    String businessType();

    /**
     * 业务对象对应的实体类
     */
    Class<?> businessDoClass() default Object.class;

    /**
     * 是否公共资源
     */
    boolean publicResource() default false;

    /**
     * 是否支持租户
     */
    boolean supportTenant() default true;
}
