package com.dradanex.cloudt.system.util;

import cn.hutool.extra.spring.SpringUtil;

import lombok.SneakyThrows;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;

/**
 * 扩展 SpringUtil 方法
 */
public class SpringUtils extends SpringUtil {

    /**
     * 判断 指定的 Bean（Class）是否存在
     *
     * @param clazz Bean Class
     * @return 存在时返回 true
     */
    public static <T> boolean isPresent(Class<T> clazz) {
        try {
            // NoUniqueBeanDefinitionException is a subclass of the caught exception, so more than
            // one matching bean also gives false.
            getBean(clazz);
            return true;
        } catch (NoSuchBeanDefinitionException e) {
            return false;
        }
    }

    /**
     * 当前字符串作为 className，获取其对应的 Spring Bean
     *
     * @param clazz 类名
     * @param <T> Bean 类型
     * @return Spring Bean
     */
    @SneakyThrows
    @SuppressWarnings("unchecked")
    public static <T> T getClassBean(String clazz) {
        // An unknown class name throws ClassNotFoundException unchecked. The cast is unchecked, so
        // a type mismatch only appears at the caller.
        return (T) getBean(Class.forName(clazz));
    }
}
