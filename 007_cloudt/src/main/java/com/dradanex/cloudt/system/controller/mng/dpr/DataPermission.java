/*
 * A method annotation, kept at runtime so it can be read by reflection, that names a
 * data-permission scope.
 */
package com.dradanex.cloudt.system.controller.mng.dpr;

import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 数据权限注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DataPermission {

    // Chooses the CloudBeanSearcherEnum scope, which is BS_DEFAULT when left out.
    CloudBeanSearcherEnum scope() default CloudBeanSearcherEnum.BS_DEFAULT;
}
