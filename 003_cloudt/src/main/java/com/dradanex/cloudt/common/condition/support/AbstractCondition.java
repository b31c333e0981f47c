/*
 * Helpers that Spring Boot condition subclasses call while matching: compare an annotation
 * attribute by its string form, test whether a class is on the classpath, and compare an
 * environment property ignoring case.
 */
package com.dradanex.cloudt.common.condition.support;

import java.util.Map;

import org.springframework.boot.autoconfigure.condition.SpringBootCondition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.util.ClassUtils;

/**
 * 条件判断的公共方法
 */
public abstract class AbstractCondition extends SpringBootCondition {

    /**
     * 注解属性是否为指定值
     */
    protected boolean existsAttribute(Map<String, Object> attributes, String name, String value) {
        // A missing attribute gives false; others compare via String.valueOf, so Boolean true
        // matches "true".
        Object attribute = attributes.get(name);
        return attribute != null && value.equals(String.valueOf(attribute));
    }

    /**
     * 类是否存在
     */
    protected boolean isPresent(String className, ClassLoader classLoader) {
        // A null loader falls back to Spring's default class loader before the lookup.
        if (classLoader == null) {
            classLoader = ClassUtils.getDefaultClassLoader();
        }
        return ClassUtils.isPresent(className, classLoader);
    }

    /**
     * 配置项是否为指定值（忽略大小写），未配置时取默认值
     */
    protected boolean existsEnvironment(ConditionContext context, String key, String value, String defaultValue) {
        // The default applies only when the key is absent, so an unset key with default "true"
        // matches "TRUE".
        String property = context.getEnvironment().getProperty(key, defaultValue);
        return value.equalsIgnoreCase(property);
    }
}
