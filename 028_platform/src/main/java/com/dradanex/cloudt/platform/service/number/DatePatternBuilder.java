/*
 * Formats the current system date-time with a caller-given DateTimeFormatter pattern; an invalid
 * pattern makes ofPattern throw IllegalArgumentException.
 */
package com.dradanex.cloudt.platform.service.number;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 日期编号拼接器：按日期格式输出当前时间
 */
public class DatePatternBuilder {

    /**
     * 当前时间按格式输出，例如 "yyyyMMdd" 得到 "20240131"
     */
    public String getPatternDate(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }
}
