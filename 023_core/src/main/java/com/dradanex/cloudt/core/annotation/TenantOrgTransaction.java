package com.dradanex.cloudt.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>说明：标记在类或方法上，表明需要进行租户及组织隔离
 *
 */
@Documented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface TenantOrgTransaction {
    // 是否启用租户及组织隔离
    boolean useTenantOrg() default true;
}
