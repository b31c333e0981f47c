package com.dradanex.cloudt.context.spi.support;

import java.lang.annotation.Annotation;

/**
 * 注解工具
 */
class SpiAnnotations {
    private SpiAnnotations() {
    }

    /**
     * 获取类型上的第一个指定注解，不存在时返回{@code null}
     *
     * @param type           类型
     * @param annotationType 注解类型
     * @param <S>            注解类型
     * @return 注解实例
     */
    public static <S extends Annotation> S findAnnotation(Class<?> type, Class<S> annotationType) {
        // Repeated and inherited annotations are included; the array is never null, so an absent
        // annotation gives null.
        S[] as = type.getAnnotationsByType(annotationType);
        return as.length > 0 ? as[0] : null;
    }
}
