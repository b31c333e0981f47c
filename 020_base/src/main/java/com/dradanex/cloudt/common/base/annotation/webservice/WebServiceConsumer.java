/*
 * Marks a type at runtime, inherited by subclasses, as a web service consumer. Its attributes hold
 * whether the server side is Java, a bean name, an address and an address key, all with defaults.
 */
package com.dradanex.cloudt.common.base.annotation.webservice;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 *  webservice 调用接口
 * </p>
 *
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface WebServiceConsumer {
    boolean javaServer() default true;//true java端 false 其他
    String beanName() default "";
    String address() default "";
    String addressKey() default "";
}
