package com.dradanex.boot.util;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ClassLoaderUtil;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * <p>
 * 对象工具类
 * </p>
 */
public class ObjUtil {

    private ObjUtil() {
    }

    /**
     * 为null时返回默认值
     */
    public static <T> T defaultIfNull(T obj, T defaultValue) {
        return obj == null ? defaultValue : obj;
    }

    /**
     * 值为null时，将默认值交给setter，如：ObjUtil.ifNull(vo.getEnabled(), true, vo::setEnabled)
     * <p>
     * defaultValue is typed Object, not T: with T, a method reference such as LocalDateTime::now
     * would match this overload as well as the Supplier one, and the call would be ambiguous. The
     * default must therefore be of the setter's type, which the compiler does not check.
     */
    @SuppressWarnings("unchecked")
    public static <T> void ifNull(T value, Object defaultValue, Consumer<T> setter) {
        if (value == null) {
            setter.accept((T) defaultValue);
        }
    }

    /**
     * 值为null时，将supplier提供的默认值交给setter
     */
    public static <T> void ifNull(T value, Supplier<T> defaultValue, Consumer<T> setter) {
        if (value == null) {
            setter.accept(defaultValue.get());
        }
    }

    /**
     * 值不为null时执行
     */
    public static <T> void ifNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    /**
     * 字符串不为空白时执行
     */
    public static void ifNotBlank(String value, Consumer<String> consumer) {
        if (CharSequenceUtil.isNotBlank(value)) {
            consumer.accept(value);
        }
    }

    public static boolean notEqual(Object obj1, Object obj2) {
        return !Objects.equals(obj1, obj2);
    }

    /**
     * 将字符串转换为基础类型的值
     *
     * @param value    字符串值
     * @param javaType 类型的全类名或基本类型名，如java.lang.Long、int、java.time.LocalDate
     * @return 转换后的值；类型为空或未知时返回原值
     */
    public static Object convertBasicValue(String value, String javaType) {
        if (value == null || CharSequenceUtil.isBlank(javaType) || !ClassLoaderUtil.isPresent(javaType)) {
            return value;
        }
        return Convert.convert(ClassLoaderUtil.loadClass(javaType), value);
    }
}
