/*
 * Calendar-interval variant of SysQuartzTrigger, holding a count and a local unit enum. validate
 * checks both fields and rejects MILLISECOND. buildTrigger maps the local unit to
 * DateBuilder.IntervalUnit and sets the count and unit on a new CalendarIntervalTriggerImpl. For
 * example, interval 2 with WEEK yields a trigger that repeats every two weeks.
 */
package com.dradanex.cloudt.system.quartz.model.bo.schedule;

import cn.hutool.core.lang.Assert;

import com.dradanex.cloudt.system.quartz.common.SysQuartzTriggerType;

import org.quartz.DateBuilder;
import org.quartz.Trigger;
import org.quartz.impl.triggers.CalendarIntervalTriggerImpl;

/**
 * @descrption 基于日期天带秒表达式
 */

public class IntervalCalendarSysQuartzTrigger implements SysQuartzTrigger {

    private static final long serialVersionUID = -1991548270265263447L;

    /**
     * 时间间隔
     */
    private  Integer interval;
    /**
     * 时间间隔单位
     */
    private IntervalUnit intervalUnit;

    public IntervalCalendarSysQuartzTrigger() {
    }

    public IntervalCalendarSysQuartzTrigger(Integer interval, IntervalUnit intervalUnit) {
        this.interval = interval;
        this.intervalUnit = intervalUnit;
    }

    @Override
    public SysQuartzTriggerType triggerType() {
        return SysQuartzTriggerType.INTERVAL_CALENDAR;
    }

    @Override
    public void validate() {
        // The null check must come first, because interval > 0 unboxes the Integer and would throw
        // NullPointerException on null.
        Assert.notNull(interval, "间隔时间不能为空");
        // Zero fails as well, so only counts of 1 and above pass.
        Assert.isTrue(interval > 0, "间隔时间不能小于0");
        Assert.notNull(intervalUnit, "间隔时间单位不能为空");
        Assert.isTrue(intervalUnit != IntervalUnit.MILLISECOND, "间隔时间单位不支持毫秒");
    }

    @Override
    public Trigger buildTrigger() {
        CalendarIntervalTriggerImpl trigger = new CalendarIntervalTriggerImpl();
        // buildTrigger does not call validate. A null unit throws NullPointerException from this
        // switch, a null interval throws during unboxing below, and MILLISECOND still maps here.
        DateBuilder.IntervalUnit unit = switch (intervalUnit) {
            case MILLISECOND -> DateBuilder.IntervalUnit.MILLISECOND;
            case SECOND -> DateBuilder.IntervalUnit.SECOND;
            case MINUTE -> DateBuilder.IntervalUnit.MINUTE;
            case HOUR -> DateBuilder.IntervalUnit.HOUR;
            case DAY -> DateBuilder.IntervalUnit.DAY;
            case WEEK -> DateBuilder.IntervalUnit.WEEK;
            case MONTH -> DateBuilder.IntervalUnit.MONTH;
            case YEAR -> DateBuilder.IntervalUnit.YEAR;
        };
        trigger.setRepeatInterval(interval);
        trigger.setRepeatIntervalUnit(unit);
        return trigger;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public IntervalUnit getIntervalUnit() {
        return intervalUnit;
    }

    public void setIntervalUnit(IntervalUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
    }

    /**
     * 间隔时间单位
     */
    public enum IntervalUnit {
        /**
         * Every constant needs a case in buildTrigger's switch, which has no default, or the code
         * will not compile.
         */
        MILLISECOND, SECOND, MINUTE, HOUR, DAY, WEEK, MONTH, YEAR
    }
}
