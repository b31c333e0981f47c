/*
 * Marks a type at runtime, inherited by subclasses, as a published web service. path has no
 * default, so each use must supply it.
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
 * webservice 发布接口
 * </p>
 *
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface WebServiceProvider {
    String path(); // 接口的路径
}
