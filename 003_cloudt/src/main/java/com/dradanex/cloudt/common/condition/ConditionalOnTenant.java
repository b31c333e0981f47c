package com.dradanex.cloudt.common.condition;

import com.dradanex.cloudt.common.condition.support.OnTenantCondition;
import com.dradanex.cloudt.common.constant.TenantIsolateStrategy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * 租户条件：启用租户且隔离策略满足时才加载
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Conditional(OnTenantCondition.class)
public @interface ConditionalOnTenant {

    /**
     * 是否要求启用租户
     */
    boolean enabled() default true;

    /**
     * 满足的隔离策略，为空时不限制
     */
    TenantIsolateStrategy[] isolateStrategy() default {};
}
