/*
 * Static validation helpers. One checks whether text is an IPv4 or IPv6 address using Hutool. The
 * other checks bean constraints through one of two validator factories, held in a nested holder
 * class that is initialised on first use.
 */
package com.dradanex.cloudt.context.util;

import cn.hutool.core.lang.Validator;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.ValidatorFactory;

import org.hibernate.validator.HibernateValidator;

/**
 * 校验工具
 */
public abstract class ValidateUtil {

    /**
     * 是否是IP地址（IPv4或IPv6）
     *
     * @param value 字符串
     * @return 是否是IP
     */
    public static boolean isIp(String value) {
        // A null value is reported as not an IP, so it never reaches the Hutool checks.
        if (value == null) {
            return false;
        }
        return Validator.isIpv4(value) || Validator.isIpv6(value);
    }

    /**
     * 按对象上的约束注解校验
     *
     * @param object   对象
     * @param failFast 是否遇到第一个不满足的约束即停止
     * @return 不满足的约束，全部满足时为空
     */
    public static <T> Set<ConstraintViolation<T>> validateObject(T object, boolean failFast) {
        // Reading either constant initialises the nested holder, so the first call builds both
        // factories together, whatever failFast is.
        ValidatorFactory factory = failFast ? Factories.FAIL_FAST : Factories.ALL;
        return factory.getValidator().validate(object);
    }

    /**
     * 首次校验时才创建
     */
    private static class Factories {
        static final ValidatorFactory ALL = Validation.buildDefaultValidatorFactory();
        /**
         * Fail-fast is a Hibernate Validator option, so this factory names that provider
         * explicitly. It stops at the first violated constraint, while ALL uses the default
         * provider and reports every violation.
         */
        static final ValidatorFactory FAIL_FAST = Validation.byProvider(HibernateValidator.class)
                .configure()
                .failFast(true)
                .buildValidatorFactory();
    }
}
