package com.dradanex.cloudt.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * UDC字段，翻译后的名称写入同名加Name后缀的属性
 * </p>
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SysCode {

    /**
     * 所属应用编码
     */
    String sys();

    /**
     * UDC编码
     */
    String mod();

    /**
     * 翻译后名称写入的属性，为空时为字段名加Name后缀
     */
    String nameField() default "";
}
