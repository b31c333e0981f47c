package com.dradanex.cloudt.system.util;

import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.DateUtil;

/**
 * 日期工具, over dates written as strings.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String nowStr() {
        return nowStr(DatePattern.NORM_DATETIME_PATTERN);
    }

    /**
     * Now in the pattern, such as yyyyMMddHHmmss.
     */
    public static String nowStr(String pattern) {
        return DateUtil.format(new java.util.Date(), pattern);
    }

    /**
     * The date (in any common written form) rewritten in the pattern.
     */
    public static String format(String date, String pattern) {
        return DateUtil.format(DateUtil.parse(date), pattern);
    }
}
