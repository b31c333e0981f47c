/*
 * Formats and parses dates and times in the project's fixed patterns and converts java.util.Date
 * to LocalDateTime. All formatters are static, immutable and shareable across threads. Formatting
 * and conversion methods return null for null input. Parsers return null for blank text and throw
 * on any text that does not match the pattern.
 */
package com.dradanex.boot.util;

import cn.hutool.core.date.format.FastDateFormat;
import cn.hutool.core.text.CharSequenceUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * <p>
 * 日期时间工具类
 * </p>
 * The formats are the ones the JSON mapper uses: "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd".
 */
public class DatetimeUtil {

    /**
     * 系统时区偏移量，取自启动时的系统默认时区
     */
    public static final ZoneOffset SYS_ZONE_OFFSET = OffsetDateTime.now().getOffset();

    /**
     * JSONUtil registers this same formatter for LocalDateTime, so changing the pattern changes
     * the JSON format too.
     */
    public static final DateTimeFormatter FORMATTER_DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * JSONUtil uses this formatter for LocalDate in JSON, so the same dependency holds.
     */
    public static final DateTimeFormatter FORMATTER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 紧凑格式，如20240131235959
     */
    public static final DateTimeFormatter FORMATTER_DATETIME_LONG = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /**
     * java.util.Date的格式化（线程安全）
     */
    public static final FastDateFormat FORMAT_DATETIME = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    private DatetimeUtil() {
    }

    /**
     * 当前时间的紧凑格式字符串，如20240131235959
     */
    public static String currentTimeLong() {
        // Takes the wall-clock time in the JVM default zone.
        return FORMATTER_DATETIME_LONG.format(LocalDateTime.now());
    }

    /**
     * 当前时间字符串，格式yyyy-MM-dd HH:mm:ss
     */
    public static String currentTimeStr() {
        return toStr(LocalDateTime.now());
    }

    public static String toStr(LocalDateTime dateTime) {
        return dateTime == null ? null : FORMATTER_DATETIME.format(dateTime);
    }

    public static String toStr(Date date) {
        return date == null ? null : FORMAT_DATETIME.format(date);
    }

    /**
     * 解析yyyy-MM-dd格式的日期，空白返回null
     */
    public static LocalDate parseLocalDate(String date) {
        // Trims before parsing so surrounding spaces are accepted; any other deviation from
        // yyyy-MM-dd, such as a single-digit month, raises DateTimeParseException.
        return CharSequenceUtil.isBlank(date) ? null : LocalDate.parse(date.trim(), FORMATTER_DATE);
    }

    /**
     * 解析yyyy-MM-dd HH:mm:ss格式的日期时间，空白返回null
     */
    public static LocalDateTime parseLocalDateTime(String dateTime) {
        return CharSequenceUtil.isBlank(dateTime) ? null : LocalDateTime.parse(dateTime.trim(), FORMATTER_DATETIME);
    }

    public static LocalDateTime date2LocalDateTime(Date date) {
        // Converts through the JVM's current default zone, unlike SYS_ZONE_OFFSET, which is fixed
        // when the class loads.
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    /**
     * 时间是否在[start, end]范围内；start晚于end时视为跨午夜的范围，如22:00至06:00。
     * 任一参数为空时返回false。
     */
    public static boolean isInRange(LocalTime time, LocalTime start, LocalTime end) {
        if (time == null || start == null || end == null) {
            return false;
        }
        // Wrapping range: with start 22:00 and end 06:00, 23:30 passes as not before start and
        // 05:00 as not after end, while 12:00 fails both tests.
        if (start.isAfter(end)) {
            return !time.isBefore(start) || !time.isAfter(end);
        }
        // Normal range with both ends inclusive: with start 09:00 and end 18:00, 18:00 gives true
        // and 18:01 false; start equal to end matches only that instant.
        return !time.isBefore(start) && !time.isAfter(end);
    }
}
