package com.dradanex.cloudt.context.util;

import com.dradanex.cloudt.context.SpringContextHolder;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.lang.NonNull;

/**
 * 国际化信息处理工具
 *
 */
public class MessageSourceUtil {

    /**
     * Looked up from the application context on first use, then kept for the life of the class.
     */
    private static MessageSource messageSource;

    private MessageSourceUtil() {
    }

    /**
     * 获取当前请求的区域下对应code的值
     *
     * @param code 编码
     * @param args 参数值
     * @return 编码对应的值
     */
    public static String getMessage(@NonNull String code, Object... args) {
        // No default message is passed. An unknown code then yields whatever the MessageSource
        // returns for that case, possibly null.
        return getMessage(code, null, null, args);
    }

    /**
     * 获取当前请求的区域下对应code的值
     *
     * @param code           编码
     * @param defaultMessage 缺省信息
     * @param args           参数值
     * @return 编码对应的值
     */
    public static String getMessage(@NonNull String code, String defaultMessage, Object... args) {
        // A call with a single extra String argument binds here, so that String becomes the
        // default message, not a format argument.
        return getMessage(code, defaultMessage, null, args);
    }

    /**
     * 获取当前请求的区域下对应code的值
     *
     * @param code           编码
     * @param defaultMessage 缺省信息
     * @param locale         指定区域
     * @param args           参数值
     * @return 编码对应的值
     */
    public static String getMessage(@NonNull String code, String defaultMessage, Locale locale, Object... args) {
        final MessageSource messageSource = getMessageSource();
        if (null == locale) {
            // Falls back to the locale bound to the current thread, which Spring MVC sets per
            // request.
            locale = LocaleContextHolder.getLocale();
        }

        return messageSource.getMessage(code, args, defaultMessage, locale);
    }

    private static MessageSource getMessageSource() {
        // The first call must come after the Spring context is ready.
        if (messageSource == null) {
            messageSource = SpringContextHolder.getBean(MessageSource.class);
        }

        return messageSource;
    }
}
