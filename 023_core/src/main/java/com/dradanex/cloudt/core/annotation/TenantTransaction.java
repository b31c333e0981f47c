package com.dradanex.cloudt.core.annotation;

import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记在类或方法上，表明需要进行租户隔离
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface TenantTransaction {
    /**
     * 隔离类型
     */
    TenantIsolateType isolateType() default TenantIsolateType.TENANT;


    /**
     * 是否运营租户也支持执行此方法
     */
    boolean supportOperation() default false;

    /**
     * 是否要求必须存在租户
     */
    boolean tenantRequired() default false;
}
