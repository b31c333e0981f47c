/*
 * Shared helpers for warning services: they range-check single execution-time values, and they
 * turn a stored comma-joined value string into a list or into a display text made of the type
 * description, the values and the start time.
 */
package com.dradanex.cloudt.system.modules.warning.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.system.modules.warning.common.SysWarningTimeEnum;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 预警服务的公共方法：执行时间的取值转换
 * <p>
 * Execution times are stored as the type name plus comma-joined values: days of the week 1 to 7
 * (Monday first), days of the month 1 to 31, or a custom date range of two dates.
 */
public abstract class AbstractSysWarningService {

    /**
     * 每周的第几天：1（周一）到 7（周日），也接受 MONDAY 这样的英文名称
     */
    protected int obtainDayOfWeek(String value) {
        // Digit strings are range-checked to 1..7; anything else is tried as a DayOfWeek name,
        // after trimming and upper-casing.
        if (CharSequenceUtil.isNumeric(value)) {
            int day = Integer.parseInt(value);
            if (day < 1 || day > 7) {
                throw new IllegalArgumentException("每周的时间应在1到7之间：" + value);
            }
            return day;
        }
        try {
            // For example " friday " becomes FRIDAY and returns 5; an unknown name or a null value
            // fails inside the try and is rethrown as IllegalArgumentException.
            return DayOfWeek.valueOf(CharSequenceUtil.trim(value).toUpperCase()).getValue();
        } catch (Exception e) {
            throw new IllegalArgumentException("每周的时间不正确：" + value);
        }
    }

    /**
     * 每月的第几天：1 到 31
     */
    protected int obtainDayOfMonth(String value) {
        // Only digit strings pass, and 31 is accepted whatever the month, because no calendar
        // check is made here.
        if (!CharSequenceUtil.isNumeric(value)) {
            throw new IllegalArgumentException("每月的时间不正确：" + value);
        }
        int day = Integer.parseInt(value);
        if (day < 1 || day > 31) {
            throw new IllegalArgumentException("每月的时间应在1到31之间：" + value);
        }
        return day;
    }

    /**
     * 保存的执行时间值转为值列表
     */
    protected List<String> convertExecType(SysWarningTimeEnum timeType, String values) {
        // DAY, a null type and blank values all give an empty list, so a daily rule shows no
        // values.
        if (timeType == null || timeType == SysWarningTimeEnum.DAY || CharSequenceUtil.isBlank(values)) {
            return Collections.emptyList();
        }
        // The split is on commas only, without trimming: "1,3" gives ["1", "3"] while "1, 3" keeps
        // the space, and the returned list is fixed-size.
        return Arrays.asList(values.split(","));
    }

    /**
     * 执行时间的展示文字，如：每周 1,3 08:00
     */
    protected String convertPrettyExecType(SysWarningTimeEnum timeType, String values, LocalTime startTime) {
        if (timeType == null) {
            return null;
        }
        StringBuilder pretty = new StringBuilder(timeType.getDescription());
        List<String> valueList = convertExecType(timeType, values);
        if (!valueList.isEmpty()) {
            // The two dates of a custom range are joined with ~ and every other type with a comma,
            // so CUSTOM with "d1,d2" appends "d1~d2".
            pretty.append(' ').append(String.join(timeType == SysWarningTimeEnum.CUSTOM ? "~" : ",", valueList));
        }
        if (startTime != null) {
            // LocalTime prints as HH:mm when its seconds are zero, so 8 o'clock appears as 08:00.
            pretty.append(' ').append(startTime);
        }
        return pretty.toString();
    }
}
