package com.dradanex.cloudt.common.condition;

import com.dradanex.cloudt.common.condition.support.OnRpcCondition;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Conditional;

/**
 * 远程调用条件：所要求的远程调用框架存在时才加载
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Conditional(OnRpcCondition.class)
public @interface ConditionalOnRpc {

    /**
     * 是否要求Dubbo
     */
    boolean requiredDubbo() default false;

    /**
     * 是否要求OpenFeign
     */
    boolean requiredOpenFeign() default false;
}
