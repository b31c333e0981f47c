package com.dradanex.boot.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * 业务对象的参数（字段）
 * </p>
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BusinessParam {

    /**
     * 关联的业务对象，格式为"编码:名称"
     */
    String relatedBusinessObject() default "";

    /**
     * 关联业务对象的字段
     */
    String relatedField() default "";

    /**
     * 关联的值，如UDC的应用编码和UDC编码
     */
    String[] values() default {};

    /**
     * 是否启用数据权限
     */
    boolean dataPermissionEnabled() default false;

    /**
     * 是否启用字段权限
     */
    boolean fieldPermissionEnabled() default false;
}
